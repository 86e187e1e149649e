package unnamed;

import android.view.View;

import com.velrabex.directchatmessage.R;
import com.velrabex.directchatmessage.activity.WhatsAppCleanerActivity;

import java.io.File;

/**
 * Deletes the listed WhatsApp image files, then rescans the folder and shows the new count and size.
 */
public class ImagesClickListener implements View.OnClickListener {
    public final WhatsAppCleanerActivity activity;

    public ImagesClickListener(WhatsAppCleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        for (FileItem item : activity.imageFiles) {
            activity.deleteRecursively(new File(item.path));
        }
        // The loader only adds to the total, so it starts again from 0.
        activity.imagesSize = 0;
        activity.loadImages(activity.imagesPath);
        activity.imges_count.setText(activity.getString(R.string.files) + " " + activity.imageFiles.size());
        activity.images_size.setText(activity.getString(R.string.size) + " " + activity.formatSize(activity.imagesSize));
    }
}
