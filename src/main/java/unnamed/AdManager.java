package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in ad manager: no ad is served, so a load reports failure to the config callback.
 */
public class AdManager {
    public static AdManager instance;
    public final Context context;
    public final AdManager loader = this;
    public String adUnitId;
    public AdConfigCallback configCallback;
    public InterstitialHolder interstitial;

    /**
     * The shared manager of the back-press ad chance, made without a context.
     */
    public AdManager() {
        this(null);
    }

    public AdManager(Context context) {
        this.context = context;
    }

    public void setConfigCallback(AdConfigCallback callback) {
        configCallback = callback;
    }

    public void setAdConfigId(String id) {
        adUnitId = id;
    }

    public void loadAd(Bundle adData) {
        configCallback.onAdFailedToLoad(AdsUtils.ERROR_NO_FILL);
    }
}
