package unnamed;

import android.view.View;

import com.velrabex.directchatmessage.activity.WhatsAppCleanerActivity;

/**
 * Goes back from the cleaner, keeping its ad chance.
 */
public class CleanerBackClickListener implements View.OnClickListener {
    public final WhatsAppCleanerActivity activity;

    public CleanerBackClickListener(WhatsAppCleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
