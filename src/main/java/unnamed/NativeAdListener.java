package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.appnext.banners.BannerView;

/**
 * When no native ad comes, the banner is shown instead.
 */
public class NativeAdListener {
    public final NativeAdHelper helper;
    public final FrameLayout container;
    public final BannerView banner;

    public NativeAdListener(NativeAdHelper helper, FrameLayout container, BannerView banner) {
        this.helper = helper;
        this.container = container;
        this.banner = banner;
    }

    public void onAdFailedToLoad(int errorCode) {
        banner.setVisibility(View.VISIBLE);
    }
}
