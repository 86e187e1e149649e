package unnamed;

public class AdListenerAdapter {
    public final NativeAdListener listener;

    public AdListenerAdapter(NativeAdListener listener) {
        this.listener = listener;
    }

    public void onAdFailedToLoad(int errorCode) {
        listener.onAdFailedToLoad(errorCode);
    }
}
