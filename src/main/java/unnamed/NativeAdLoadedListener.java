package unnamed;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Puts a loaded native ad's layout into the ad container.
 */
public class NativeAdLoadedListener {
    public final NativeAdHelper helper;
    public final int layoutId;
    public final FrameLayout container;

    public NativeAdLoadedListener(NativeAdHelper helper, int layoutId, FrameLayout container) {
        this.helper = helper;
        this.layoutId = layoutId;
        this.container = container;
    }

    public void onNativeAdLoaded() {
        container.removeAllViews();
        LayoutInflater.from(helper.context).inflate(layoutId, container);
    }
}
