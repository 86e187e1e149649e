/*
 * Click handler that calls onBackPressed on the RecentStoryActivity it holds, so a tap acts like
 * the system back key, as RecentStoryBackListener does.
 */
package unnamed;

import android.view.View;

import com.velrabex.directchatmessage.activity.RecentStoryActivity;

/**
 * Goes back from RecentStoryActivity (its toolbar navigation icon).
 */
public class RecentStoryNavigationListener implements View.OnClickListener {
    public final RecentStoryActivity activity;

    public RecentStoryNavigationListener(RecentStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
