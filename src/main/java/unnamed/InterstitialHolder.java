package unnamed;

import com.appnext.ads.interstitial.Interstitial;

/**
 * Holds an interstitial for the back-press ad chance.
 */
public class InterstitialHolder {
    public final Interstitial ad;

    public InterstitialHolder(Interstitial ad) {
        this.ad = ad;
    }

    public boolean isLoaded() {
        return ad.isAdLoaded();
    }
}
