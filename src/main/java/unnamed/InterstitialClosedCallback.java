package unnamed;

import android.content.Intent;

import com.appnext.ads.interstitial.Interstitial;
import com.velrabex.directchatmessage.activity.SplshMainActivity;

public class InterstitialClosedCallback implements Interstitial.OnAdClosed {
    public final SplshMainActivity activity;
    public final Intent intent;

    public InterstitialClosedCallback(SplshMainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAdClosed() {
        activity.openNextScreen(intent);
    }
}
