/*
 * Click handler that calls onBackPressed on the RecentStoryActivity it holds, so a tap acts like
 * the system back key.
 */
package unnamed;

import android.view.View;

import com.velrabex.directchatmessage.activity.RecentStoryActivity;

/**
 * Goes back from RecentStoryActivity (its back arrow).
 */
public class RecentStoryBackListener implements View.OnClickListener {
    public final RecentStoryActivity activity;

    public RecentStoryBackListener(RecentStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
