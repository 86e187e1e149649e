package unnamed;

import android.content.Intent;

import com.velrabex.directchatmessage.activity.SplshMainActivity;

/**
 * Ad config load result on the splash: the stand-in serves no ad, so the interstitial step
 * follows its failure.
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

    public void onAdFailedToLoad(int errorCode) {
        activity.showInterstitial(mainIntent);
    }
}
