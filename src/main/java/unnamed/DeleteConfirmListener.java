package unnamed;

import android.content.DialogInterface;

import com.velrabex.directchatmessage.activity.GalleryDetailActivity;

import java.io.File;

/**
 * Deletes the viewer's current file and its page; closes the viewer when none is left.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final GalleryDetailActivity activity;

    public DeleteConfirmListener(GalleryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int current = activity.viewPager.getCurrentItem();
        new File(activity.adapter.imagePaths.get(current)).delete();
        activity.adapter.imagePaths.remove(current);
        activity.adapter.notifyDataSetChanged();
        if (activity.adapter.imagePaths.isEmpty()) {
            activity.finish();
        } else {
            activity.getSupportActionBar().setTitle("" + (activity.viewPager.getCurrentItem() + 1) + "/" + activity.adapter.imagePaths.size());
        }
    }
}
