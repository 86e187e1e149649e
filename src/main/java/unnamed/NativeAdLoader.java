package unnamed;

import android.content.Context;

/**
 * Stand-in native ad loader: no native ad is served, so a load reports failure to the ad listener.
 */
public class NativeAdLoader {
    public final Context context;
    public final AdLoaderBuilder loader;

    public NativeAdLoader(Context context, AdLoaderBuilder loader) {
        this.context = context;
        this.loader = loader;
    }

    public void loadAd(AdRequestInfo request) {
        loader.adListener.onAdFailedToLoad(AdsUtils.ERROR_NO_FILL);
    }
}
