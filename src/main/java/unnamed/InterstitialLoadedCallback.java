package unnamed;

import android.content.Intent;

import com.appnext.ads.interstitial.Interstitial;
import com.velrabex.directchatmessage.activity.SplshMainActivity;

/**
 * Shows the loaded interstitial while the splash is in front, else opens the next screen.
 */
public class InterstitialLoadedCallback implements Interstitial.OnAdLoaded {
    public final SplshMainActivity activity;
    public final Interstitial interstitial;
    public final Intent intent;

    public InterstitialLoadedCallback(SplshMainActivity activity, Interstitial interstitial, Intent intent) {
        this.activity = activity;
        this.interstitial = interstitial;
        this.intent = intent;
    }

    @Override
    public void adLoaded(String bannerId) {
        if (activity.isForeground) {
            interstitial.show();
        } else {
            activity.openNextScreen(intent);
        }
    }
}
