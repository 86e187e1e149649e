/*
 * Runnable that passes an explicit intent for MainActivity to SplshMainActivity.openNextScreen
 * when run; starting the screen and anything after it are left to openNextScreen.
 */
package unnamed;

import android.content.Intent;

import com.velrabex.directchatmessage.activity.MainActivity;
import com.velrabex.directchatmessage.activity.SplshMainActivity;

/**
 * Opens MainActivity once the offline splash delay has passed.
 */
public class SplashDelayRunnable implements Runnable {
    public final SplshMainActivity activity;

    public SplashDelayRunnable(SplshMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openNextScreen(new Intent(activity, MainActivity.class));
    }
}
