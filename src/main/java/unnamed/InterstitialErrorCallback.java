package unnamed;

import android.content.Intent;

import com.appnext.ads.interstitial.Interstitial;
import com.velrabex.directchatmessage.activity.SplshMainActivity;

public class InterstitialErrorCallback implements Interstitial.OnAdError {
    public final SplshMainActivity activity;
    public final Intent intent;

    public InterstitialErrorCallback(SplshMainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void adError(String error) {
        activity.openNextScreen(intent);
    }
}
