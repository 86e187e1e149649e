package unnamed;

import com.velrabex.directchatmessage.activity.WhatsAppCleanerActivity;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts audio files by extension, in any case.
 */
public class AudioFileFilter implements FileFilter {
    public final WhatsAppCleanerActivity activity;

    public AudioFileFilter(WhatsAppCleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().matches("(?i).*\\.(mp3|opus|m4a|aac|ogg|wav|amr)");
    }
}
