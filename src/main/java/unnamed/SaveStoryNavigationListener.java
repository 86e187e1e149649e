/*
 * Click handler that calls onBackPressed on the SaveStoryActivity it holds, so a tap acts like the
 * system back key, as SaveStoryBackListener does.
 */
package unnamed;

import android.view.View;

import com.velrabex.directchatmessage.activity.SaveStoryActivity;

/**
 * Goes back from SaveStoryActivity (its toolbar navigation icon).
 */
public class SaveStoryNavigationListener implements View.OnClickListener {
    public final SaveStoryActivity activity;

    public SaveStoryNavigationListener(SaveStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
