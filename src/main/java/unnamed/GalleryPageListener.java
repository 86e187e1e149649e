package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.velrabex.directchatmessage.activity.GalleryDetailActivity;

/**
 * Keeps the viewer's title "n/N" on the selected page.
 */
public class GalleryPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final GalleryDetailActivity activity;

    public GalleryPageListener(GalleryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.getSupportActionBar().setTitle("" + (position + 1) + "/" + activity.adapter.imagePaths.size());
    }
}
