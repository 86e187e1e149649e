package unnamed;

import android.util.Log;

import com.appnext.ads.interstitial.Interstitial;
import com.velrabex.directchatmessage.activity.SplshMainActivity;

public class InterstitialOpenedCallback implements Interstitial.OnAdOpened {
    public final SplshMainActivity activity;

    public InterstitialOpenedCallback(SplshMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adOpened() {
        Log.d(activity.getLocalClassName(), "Interstitial opened");
    }
}
