package unnamed;

import android.content.Intent;
import android.view.View;

import com.velrabex.directchatmessage.activity.HowItWorksActivity;
import com.velrabex.directchatmessage.activity.StatusSaverActivity;

/**
 * Opens HowItWorksActivity from the "How it works" card of StatusSaverActivity.
 */
public class HowWorksClickListener implements View.OnClickListener {
    public final StatusSaverActivity activity;

    public HowWorksClickListener(StatusSaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, HowItWorksActivity.class));
    }
}
