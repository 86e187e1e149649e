package unnamed;

import android.view.View;

import com.velrabex.directchatmessage.R;
import com.velrabex.directchatmessage.activity.WhatsAppCleanerActivity;

import java.io.File;

/**
 * Deletes the listed WhatsApp document files, then rescans the folder and shows the new count and size.
 */
public class DocumentClickListener implements View.OnClickListener {
    public final WhatsAppCleanerActivity activity;

    public DocumentClickListener(WhatsAppCleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        for (FileItem item : activity.documentFiles) {
            activity.deleteRecursively(new File(item.path));
        }
        // The loader only adds to the total, so it starts again from 0.
        activity.documentSize = 0;
        activity.loadDocuments(activity.documentPath);
        activity.document_count.setText(activity.getString(R.string.files) + " " + activity.documentFiles.size());
        activity.document_size.setText(activity.getString(R.string.size) + " " + activity.formatSize(activity.documentSize));
    }
}
