package unnamed;

import android.util.Log;

import com.appnext.ads.interstitial.Interstitial;
import com.velrabex.directchatmessage.activity.SplshMainActivity;

public class InterstitialClickedCallback implements Interstitial.OnAdClicked {
    public final SplshMainActivity activity;

    public InterstitialClickedCallback(SplshMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adClicked() {
        Log.d(activity.getLocalClassName(), "Interstitial clicked");
    }
}
