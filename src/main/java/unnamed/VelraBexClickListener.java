/*
 * Click handler that starts WhatsAppWebactivity from the MainActivity it holds, using an explicit
 * intent with no extras; the home screen is not finished, so back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.velrabex.directchatmessage.activity.MainActivity;
import com.velrabex.directchatmessage.activity.WhatsAppWebactivity;

/** Home button: opens WhatsAppWebactivity. */
public class VelraBexClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public VelraBexClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, WhatsAppWebactivity.class));
    }
}
