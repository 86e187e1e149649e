package unnamed;

import android.view.View;

import com.velrabex.directchatmessage.activity.StatusSaverActivity;

/**
 * Goes back from StatusSaverActivity (its back arrow).
 */
public class BackClickListener implements View.OnClickListener {
    public final StatusSaverActivity activity;

    public BackClickListener(StatusSaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
