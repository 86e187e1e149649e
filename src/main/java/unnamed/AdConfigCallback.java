package unnamed;

import android.content.Intent;

import com.velrabex.directchatmessage.activity.SplshMainActivity;

/**
 * Ad config load result on the splash: whether loaded, failed or closed, the interstitial step
 * follows.
 */
public class AdConfigCallback {
    public final SplshMainActivity activity;
    public final AdManager adManager;
    public final Intent mainIntent;

    public AdConfigCallback(SplshMainActivity activity, AdManager adManager, Intent mainIntent) {
        this.activity = activity;
        this.adManager = adManager;
        this.mainIntent = mainIntent;
    }

    /**
     * A loaded ad is shown only while the splash is in front; the stand-in has nothing to show,
     * so it goes on as closed.
     */
    public void onAdLoaded() {
        if (activity.isForeground) {
            onAdClosed();
        }
    }

    public void onAdFailedToLoad(int errorCode) {
        activity.showInterstitial(mainIntent);
    }

    public void onAdClosed() {
        activity.showInterstitial(mainIntent);
    }
}
