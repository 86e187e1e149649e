/*
 * Click handler that starts StatusSaverActivity from the MainActivity it holds, using an explicit
 * intent with no extras; the home screen is not finished, so back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.velrabex.directchatmessage.activity.MainActivity;
import com.velrabex.directchatmessage.activity.StatusSaverActivity;

/** Home button: opens StatusSaverActivity. */
public class StatusSaverClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StatusSaverClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, StatusSaverActivity.class));
    }
}
