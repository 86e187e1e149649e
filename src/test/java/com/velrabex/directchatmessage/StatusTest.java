/*
 * End-to-end tests of the status-saver flow. Files are written into the WhatsApp status folder and
 * MainActivity is run so it scans them. The tests then click through StatusSaverActivity, the
 * recent and saved story screens and the gallery viewer. Each started intent is checked and used
 * to build the next activity, so extras pass along as they would on a device. The saver controller
 * is kept in a field so a test can cycle that screen through pause and resume.
 */
package com.velrabex.directchatmessage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velrabex.directchatmessage.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.RecentImagesFragment;
import unnamed.StoryPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    File dir = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    ActivityController<StatusSaverActivity> saver;

    /** Status files found by MainActivity, then the Status Saver screen. */
    StatusSaverActivity saver(String... names) throws Exception {
        dir.mkdirs();
        // Each file gets one byte, so none of them is empty.
        for (String n : names) try (FileOutputStream out = new FileOutputStream(new File(dir, n))) { out.write(1); }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The controller is stored before the activity is returned, so savedFromViewer can later
        // call pause().resume() on it.
        return (saver = Robolectric.buildActivity(StatusSaverActivity.class).setup()).get();
    }

    <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        // The target is built from the very intent that was started, so its extras, such as the
        // position, reach the new activity.
        return Robolectric.buildActivity(type, i).setup().get();
    }

    RecyclerView grid(Activity story, int tab) {
        // Tab 0 holds images and tab 1 holds videos. RecyclerView creates child views only during
        // layout, so the grid is measured with unspecified specs and laid out at 1000x1000 px
        // before getChildAt is used.
        RecyclerView g = (RecyclerView) ((RecentImagesFragment) ((StoryPagerAdapter) ((ViewPager) story.findViewById(R.id.viewpager)).getAdapter()).fragments.get(tab)).getView();
        g.measure(0, 0);
        g.layout(0, 0, 1000, 1000);
        return g;
    }

    GalleryDetailActivity openRecent(StatusSaverActivity s) {
        s.layout_recent_status.performClick();
        RecentStoryActivity recent = next(s, RecentStoryActivity.class);
        grid(recent, 0).getChildAt(0).performClick();
        return next(recent, GalleryDetailActivity.class);
    }

    /**
     * Concatenating with "" turns the CharSequence title into a String.
     */
    String title(GalleryDetailActivity g) { return "" + g.getSupportActionBar().getTitle(); }

    void delete(GalleryDetailActivity g, int button) {
        shadowOf(g).clickMenuItem(R.id.action_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling runs the work the dialog button posted, so file and title checks see its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowShowsFoundStatusesAndCardsOpenScreens() throws Exception {
        StatusSaverActivity s = saver("a.jpg", "b.mp4", ".nomedia");
        // Of three files only a.jpg and b.mp4 count; .nomedia is left out.
        assertEquals(2, s.status_recyclerview.getAdapter().getItemCount());
        s.layout_saved_status.performClick();
        next(s, SaveStoryActivity.class);
        s.layout_how_works.performClick();
        next(s, HowItWorksActivity.class);
        s.img_back.performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void recentTabsListImagesAndVideosAndOpenViewer() throws Exception {
        StatusSaverActivity s = saver("a.jpg", "b.PNG", "c.mp4");
        s.layout_recent_status.performClick();
        RecentStoryActivity recent = next(s, RecentStoryActivity.class);
        // b.PNG counts as an image despite its upper-case extension, giving two children in the
        // images tab.
        assertEquals(2, grid(recent, 0).getChildCount());
        grid(recent, 1).getChildAt(0).performClick();
        Intent i = shadowOf(recent).getNextStartedActivity();
        assertEquals(0, i.getIntExtra("position", -1));
        assertEquals("Recent", i.getStringExtra("Is_From"));
        // The viewer takes its list from a static field, here set to the recent videos alone.
        assertEquals("[" + new File(dir, "c.mp4") + "]", GalleryDetailActivity.images.toString());
        recent.findViewById(R.id.img_back).performClick();
        assertTrue(recent.isFinishing());
    }

    @Test
    public void savedFromViewerAppearsInSaved() throws Exception {
        StatusSaverActivity s = saver("a.jpg", "b.jpg", "c.mp4");
        openRecent(s).viewPager.getChildAt(0).findViewById(R.id.btn_save).performClick();
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "Direct Chat Message/Status Images").list().length);
        // Pause then resume puts the saver through onResume again, as happens when the user
        // returns to it.
        saver.pause().resume();
        s.layout_saved_status.performClick();
        SaveStoryActivity saved = next(s, SaveStoryActivity.class);
        assertEquals(1, grid(saved, 0).getChildCount());
        // The saved copy is an image, so it shows in tab 0 and the video tab stays empty.
        assertEquals(0, grid(saved, 1).getChildCount());
        grid(saved, 0).getChildAt(0).performClick();
        GalleryDetailActivity g = next(saved, GalleryDetailActivity.class);
        // The viewer opened from the saved screen hides its save button.
        assertEquals(View.GONE, g.viewPager.getChildAt(0).findViewById(R.id.btn_save).getVisibility());
    }

    @Test
    public void viewerTitleFollowsPageDeleteAndShare() throws Exception {
        GalleryDetailActivity g = openRecent(saver("a.jpg", "b.jpg", "c.jpg"));
        assertEquals("1/3", title(g));
        g.viewPager.setCurrentItem(1);
        // The title is the one-based page over the count, so page index 1 of three reads "2/3".
        assertEquals("2/3", title(g));
        File current = new File(g.adapter.imagePaths.get(1));

        shadowOf(g).clickMenuItem(R.id.action_share);
        // Share starts a chooser, so the ACTION_SEND intent sits inside it under EXTRA_INTENT.
        Intent send = shadowOf(g).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.velrabex.directchatmessage.provider", uri.getScheme() + "://" + uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/" + current.getName()));

        delete(g, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(current.exists());
        delete(g, AlertDialog.BUTTON_POSITIVE);
        assertFalse(current.exists());
        // Trace: deleting page 2 of 3 leaves two files, and the viewer shows the last one, "2/2".
        // The next delete leaves one file and keeps the viewer open. Deleting that last file
        // finishes it.
        assertEquals("2/2", title(g));
        delete(g, AlertDialog.BUTTON_POSITIVE);
        assertFalse(g.isFinishing());
        delete(g, AlertDialog.BUTTON_POSITIVE);
        assertTrue(g.isFinishing());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void savedTitleKeepsItsDimensionOnDenseScreens() {
        SaveStoryActivity a = Robolectric.buildActivity(SaveStoryActivity.class).setup().get();
        for (int i = 0; i < a.toolbar.getChildCount(); i++) {
            if (a.toolbar.getChildAt(i) instanceof TextView) {
                assertEquals(a.getResources().getDimension(R.dimen._14sdp), ((TextView) a.toolbar.getChildAt(i)).getTextSize(), 0.1f);
            }
        }
    }
}
