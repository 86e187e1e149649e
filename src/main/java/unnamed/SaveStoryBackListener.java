/*
 * Click handler that calls onBackPressed on the SaveStoryActivity it holds, so a tap acts like the
 * system back key.
 */
package unnamed;

import android.view.View;

import com.velrabex.directchatmessage.activity.SaveStoryActivity;

/**
 * Goes back from SaveStoryActivity (its back arrow).
 */
public class SaveStoryBackListener implements View.OnClickListener {
    public final SaveStoryActivity activity;

    public SaveStoryBackListener(SaveStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
