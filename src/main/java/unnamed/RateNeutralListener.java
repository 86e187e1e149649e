/*
 * Dialog button handler that finishes the MainActivity it holds; the dialog and the button index
 * are ignored, so any button wired to it closes the screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.velrabex.directchatmessage.activity.MainActivity;

public class RateNeutralListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateNeutralListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
