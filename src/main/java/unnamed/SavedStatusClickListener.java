/*
 * Click handler that starts SaveStoryActivity from the StatusSaverActivity it holds, using an
 * explicit intent with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.velrabex.directchatmessage.activity.SaveStoryActivity;
import com.velrabex.directchatmessage.activity.StatusSaverActivity;

/**
 * Opens SaveStoryActivity from the "Saved Status" card of StatusSaverActivity.
 */
public class SavedStatusClickListener implements View.OnClickListener {
    public final StatusSaverActivity activity;

    public SavedStatusClickListener(StatusSaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is not read, so any view bound to this listener opens the same screen.
        activity.startActivity(new Intent(activity, SaveStoryActivity.class));
    }
}
