/*
 * Robolectric tests of WhatsAppCleanerActivity with no active network. Fixture files of exact
 * sizes are created under the external WhatsApp media folders. The tests then check the file count
 * and size labels of each category, that clicking a category deletes only its own files and
 * refreshes its labels, and how formatSize picks units.
 */
package com.velrabex.directchatmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.widget.TextView;

import com.velrabex.directchatmessage.activity.WhatsAppCleanerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class CleanerTest {
    @Before
    public void offline() {
        // Each test starts with ConnectivityManager reporting no active network.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Creates WhatsApp/Media/WhatsApp <folder>/<name> on external storage; setLength gives the
     * file its exact byte count without writing any contents.
     */
    static File put(String folder, String name, long size) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp " + folder);
        dir.mkdirs();
        File f = new File(dir, name);
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            raf.setLength(size);
        }
        return f;
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void countsSizesAndDeletesOneCategory() throws Exception {
        File jpg = put("Images", "a.jpg", 3072);
        // b.PNG checks that extension matching ignores case; clip.mp4 in Images and the folder
        // sub.jpg must not be counted as images.
        File png = put("Images", "b.PNG", 1024);
        File otherKind = put("Images", "clip.mp4", 5000);
        new File(otherKind.getParentFile(), "sub.jpg").mkdir();
        File mp4 = put("Video", "v.mp4", 2 * 1048576);
        // voice.opus counts as audio, while x.pdf in Audio is counted in no category, so documents
        // stay at zero.
        put("Audio", "voice.opus", 2560);
        put("Audio", "x.pdf", 9000);
        WhatsAppCleanerActivity a = Robolectric.buildActivity(WhatsAppCleanerActivity.class).setup().get();
        // Images hold 3072 + 1024 bytes, which shows as 4 Kb; the 2097152-byte video shows as 2
        // Mb.
        assertEquals("Files: 2", text(a.imges_count));
        assertEquals("Size: 4 Kb", text(a.images_size));
        assertEquals("Files: 1", text(a.video_count));
        assertEquals("Size: 2 Mb", text(a.video_size));
        assertEquals("Files: 1", text(a.audio_count));
        assertEquals("Size: 2 Kb", text(a.audio_size)); // 2.5 Kb rounds half-even
        assertEquals("Files: 0", text(a.document_count));
        assertEquals("Size: 0 Kb", text(a.document_size));

        // Deleting images must leave the other kinds alone, including clip.mp4 in the same folder,
        // and must leave the other labels unchanged.
        a.layout_images.performClick();
        assertFalse(jpg.exists() || png.exists());
        assertTrue(otherKind.exists() && mp4.exists());
        assertEquals("Files: 0", text(a.imges_count));
        assertEquals("Size: 0 Kb", text(a.images_size));
        assertEquals("Files: 1", text(a.video_count));
        assertEquals("Size: 2 Mb", text(a.video_size));
        assertEquals("Files: 1", text(a.audio_count));

        a.layout_video.performClick();
        a.layout_audio.performClick();
        assertFalse(mp4.exists());
        assertEquals("Files: 0", text(a.video_count));
        assertEquals("Size: 0 Kb", text(a.audio_size));

        a.img_back.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void formatSizeUnits() {
        WhatsAppCleanerActivity a = Robolectric.buildActivity(WhatsAppCleanerActivity.class).setup().get();
        // 1048575 bytes is just under 1 Mb, about 1023.999 Kb, and rounds to 1024 Kb; 3L << 30 is
        // exactly 3 Gb; 1L << 40 is past the largest unit and gives an empty string.
        assertEquals("1024 Kb", a.formatSize(1048575));
        assertEquals("3 Gb", a.formatSize(3L << 30));
        assertEquals("", a.formatSize(1L << 40));
    }
}
