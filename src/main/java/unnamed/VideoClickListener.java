package unnamed;

import android.view.View;

import com.velrabex.directchatmessage.R;
import com.velrabex.directchatmessage.activity.WhatsAppCleanerActivity;

import java.io.File;

/**
 * Deletes the listed WhatsApp video files, then rescans the folder and shows the new count and size.
 */
public class VideoClickListener implements View.OnClickListener {
    public final WhatsAppCleanerActivity activity;

    public VideoClickListener(WhatsAppCleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        for (FileItem item : activity.videoFiles) {
            activity.deleteRecursively(new File(item.path));
        }
        // The loader only adds to the total, so it starts again from 0.
        activity.videoSize = 0;
        activity.loadVideos(activity.videoPath);
        activity.video_count.setText(activity.getString(R.string.files) + " " + activity.videoFiles.size());
        activity.video_size.setText(activity.getString(R.string.size) + " " + activity.formatSize(activity.videoSize));
    }
}
