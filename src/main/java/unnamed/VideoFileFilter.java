/*
 * FileFilter for directory listings that keeps regular files with a video extension.
 */
package unnamed;

import com.velrabex.directchatmessage.activity.WhatsAppCleanerActivity;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts video files by extension, in any case.
 */
public class VideoFileFilter implements FileFilter {
    public final WhatsAppCleanerActivity activity;

    public VideoFileFilter(WhatsAppCleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(File file) {
        // (?i) makes the match ignore case, and matches needs the whole name to fit, so v.MP4
        // passes while v.mp4.tmp and a folder named x.mp4 do not.
        return file.isFile() && file.getName().matches("(?i).*\\.(mp4|3gp|mkv|avi|mov|webm)");
    }
}
