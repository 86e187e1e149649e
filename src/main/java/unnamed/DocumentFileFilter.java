package unnamed;

import com.velrabex.directchatmessage.activity.WhatsAppCleanerActivity;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts document files by extension, in any case.
 */
public class DocumentFileFilter implements FileFilter {
    public final WhatsAppCleanerActivity activity;

    public DocumentFileFilter(WhatsAppCleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().matches("(?i).*\\.(pdf|doc|docx|xls|xlsx|ppt|pptx|txt|csv|zip)");
    }
}
