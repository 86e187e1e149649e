package unnamed;

import android.os.RemoteException;

/**
 * Stand-in native ad loader builder: it keeps the listeners and options, and is itself the
 * built loader.
 */
public class AdLoaderBuilder {
    public final String adUnitId;
    public NativeAdLoadedAdapter nativeAdListener;
    public AdListenerAdapter adListener;
    public NativeAdOptionsWrapper nativeAdOptions;

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(NativeAdLoadedAdapter listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setAdListener(AdListenerAdapter listener) throws RemoteException {
        adListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsWrapper options) throws RemoteException {
        nativeAdOptions = options;
    }

    public AdLoaderBuilder buildLoader() throws RemoteException {
        return this;
    }
}
