/*
 * Click handler that calls rateApp on the MainActivity it was built with, whichever view was
 * tapped.
 */
package unnamed;

import android.view.View;

import com.velrabex.directchatmessage.activity.MainActivity;

public class RateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.rateApp();
    }
}
