/*
 * Click handler that starts WhatsAppCleanerActivity from the MainActivity it holds, using an
 * explicit intent with no extras; the home screen is not finished, so back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.velrabex.directchatmessage.activity.MainActivity;
import com.velrabex.directchatmessage.activity.WhatsAppCleanerActivity;

/** Home button: opens WhatsAppCleanerActivity. */
public class WhatsCleanerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public WhatsCleanerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, WhatsAppCleanerActivity.class));
    }
}
