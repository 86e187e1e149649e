/*
 * Click handler that starts RecentStoryActivity from the StatusSaverActivity it holds, using an
 * explicit intent with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.velrabex.directchatmessage.activity.RecentStoryActivity;
import com.velrabex.directchatmessage.activity.StatusSaverActivity;

/**
 * Opens RecentStoryActivity from the "Recent Status" card of StatusSaverActivity.
 */
public class RecentStatusClickListener implements View.OnClickListener {
    public final StatusSaverActivity activity;

    public RecentStatusClickListener(StatusSaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is not read, so any view bound to this listener opens the same screen.
        activity.startActivity(new Intent(activity, RecentStoryActivity.class));
    }
}
