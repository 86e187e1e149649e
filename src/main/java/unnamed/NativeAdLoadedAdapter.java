package unnamed;

public class NativeAdLoadedAdapter {
    public final NativeAdLoadedListener listener;

    public NativeAdLoadedAdapter(NativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void onNativeAdLoaded() {
        listener.onNativeAdLoaded();
    }
}
