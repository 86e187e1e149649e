package unnamed;

import com.velrabex.directchatmessage.activity.WhatsAppCleanerActivity;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts image files by extension, in any case.
 */
public class ImageFileFilter implements FileFilter {
    public final WhatsAppCleanerActivity activity;

    public ImageFileFilter(WhatsAppCleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().matches("(?i).*\\.(jpg|jpeg|png|gif|webp)");
    }
}
