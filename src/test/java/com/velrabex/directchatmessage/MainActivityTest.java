/*
 * Robolectric tests for the main screen. Each test builds MainActivity with or without storage and
 * contacts permissions, clicks its buttons and reads the intent each click starts, or presses back
 * to walk the rate dialog. The dialog's state lives in the "RateDialog" shared preferences, so
 * values a test commits before start() are the state the activity begins with. The helpers keep no
 * fields, so every test works on its own activity.
 */
package com.velrabex.directchatmessage;

import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.velrabex.directchatmessage.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Arrays;

import unnamed.StatusFileHolder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Permissions are granted on the application shadow before the activity is built, because
     * setup() runs create, start and resume. The request that missingPermissions expects is made
     * within those calls.
     */
    MainActivity start(boolean granted) {
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_CONTACTS);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the target class name for an explicit intent and the data URI for an implicit one,
     * such as the market link, or null when the click started nothing. getNextStartedActivity
     * removes the intent it returns, so each call sees only what the latest click started.
     */
    String clickOpens(MainActivity a, int id) {
        a.findViewById(id).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : i.getData().toString();
    }

    void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling the main looper runs any work the dialog button posted before the test checks
        // preferences or finishing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    SharedPreferences prefs() {
        // Names the same file whose launch_count and dont_show_again keys the tests seed and read.
        return RuntimeEnvironment.getApplication().getSharedPreferences("RateDialog", Context.MODE_PRIVATE);
    }

    @Test
    public void scansStatusesAndShowsBannerWhenNoNativeAd() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        assertTrue(dir.mkdirs());
        // Five files give three images with mixed-case extensions and one video. The .nomedia file
        // must not be counted, so allFiles is expected to hold 3 + 1 = 4 entries.
        for (String n : new String[]{"a.JPG", "b.png", "c.jpeg", "d.mp4", ".nomedia"}) new File(dir, n).createNewFile();
        MainActivity a = start(true);
        String p = Environment.getExternalStorageDirectory().getPath() + "/WhatsApp/Media/.Statuses/";
        // The scan order follows the directory listing, which is not fixed, so the list is sorted
        // in natural order before it is compared.
        StatusFileHolder.imageFiles.sort(null);
        assertEquals(Arrays.asList(p + "a.JPG", p + "b.png", p + "c.jpeg"), StatusFileHolder.imageFiles);
        assertEquals(Arrays.asList(p + "d.mp4"), StatusFileHolder.videoFiles);
        assertEquals(4, StatusFileHolder.allFiles.size());
        // The test name ties a visible banner to there being no native ad to show.
        assertEquals(View.VISIBLE, a.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void missingPermissionsAreRequestedAndButtonsWiredOnGrant() {
        MainActivity a = start(false);
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertEquals(1, req.requestCode);
        // Both permissions go out in one request with code 1, the code the grant callback below
        // must use.
        assertEquals(Arrays.asList(WRITE_EXTERNAL_STORAGE, READ_CONTACTS), Arrays.asList(req.requestedPermissions));
        shadowOf(a).getNextStartedActivity(); // the permission request itself
        // Before the grant, clicking a button starts nothing, so clickOpens returns null.
        assertNull(clickOpens(a, R.id.img_whatsapp_web));
        // Passing code 1 with both results granted is what wires the buttons.
        a.onRequestPermissionsResult(1, req.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(WhatsAppWebactivity.class.getName(), clickOpens(a, R.id.img_whatsapp_web));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity a = start(true);
        // A null here shows that no request is made when both permissions are already granted.
        assertNull(shadowOf(a).getLastRequestedPermission());
        assertEquals(WhatsAppWebactivity.class.getName(), clickOpens(a, R.id.img_whatsapp_web));
        assertEquals(StatusSaverActivity.class.getName(), clickOpens(a, R.id.img_status_saver));
        assertEquals(DirectChatActivity.class.getName(), clickOpens(a, R.id.img_direct_chat));
        assertEquals(WhatsAppCleanerActivity.class.getName(), clickOpens(a, R.id.img_whats_cleaner));
        assertEquals(MultiMessageActivity.class.getName(), clickOpens(a, R.id.img_multi_message));
        assertEquals("market://details?id=com.velrabex.directchatmessage", clickOpens(a, R.id.rate_as_button));
    }

    @Test
    public void backCountsDownThenRateDialogPositiveRatesAndNeutralExits() {
        // commit() writes synchronously, so the count is stored before the activity launches.
        // Trace: the two presses take 2 to 1 to 0, with no dialog and no finish. The third press,
        // at 0, shows the rate dialog.
        prefs().edit().putInt("launch_count", 2).commit();
        MainActivity a = start(true);
        a.onBackPressed();
        a.onBackPressed();
        assertEquals(0, prefs().getInt("launch_count", -1));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        press(AlertDialog.BUTTON_POSITIVE);
        // Positive sets dont_show_again, opens the market link and leaves the activity running.
        assertTrue(prefs().getBoolean("dont_show_again", false));
        assertEquals("market://details?id=com.velrabex.directchatmessage", shadowOf(a).getNextStartedActivity().getData().toString());
        assertFalse(a.isFinishing());

        // Clearing removes dont_show_again, so the next back shows the dialog again.
        prefs().edit().clear().commit();
        a.onBackPressed();
        press(AlertDialog.BUTTON_NEUTRAL);
        // Neutral finishes the activity without setting the flag.
        assertTrue(a.isFinishing());
        assertFalse(prefs().getBoolean("dont_show_again", false));
    }

    @Test
    public void dontShowAgainExitsDirectly() {
        // With the flag set before launch, back finishes at once and no dialog is ever built.
        prefs().edit().putBoolean("dont_show_again", true).commit();
        MainActivity a = start(true);
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
