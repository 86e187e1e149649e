package unnamed;

import android.view.View;

import com.velrabex.directchatmessage.R;
import com.velrabex.directchatmessage.activity.WhatsAppCleanerActivity;

import java.io.File;

/**
 * Deletes the listed WhatsApp audio files, then rescans the folder and shows the new count and size.
 */
public class AudioClickListener implements View.OnClickListener {
    public final WhatsAppCleanerActivity activity;

    public AudioClickListener(WhatsAppCleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        for (FileItem item : activity.audioFiles) {
            activity.deleteRecursively(new File(item.path));
        }
        // The loader only adds to the total, so it starts again from 0.
        activity.audioSize = 0;
        activity.loadAudio(activity.audioPath);
        activity.audio_count.setText(activity.getString(R.string.files) + " " + activity.audioFiles.size());
        activity.audio_size.setText(activity.getString(R.string.size) + " " + activity.formatSize(activity.audioSize));
    }
}
