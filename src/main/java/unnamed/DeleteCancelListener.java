package unnamed;

import android.content.DialogInterface;

import com.velrabex.directchatmessage.activity.GalleryDetailActivity;

/**
 * Closes the viewer's delete dialog, deleting nothing.
 */
public class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final GalleryDetailActivity activity;

    public DeleteCancelListener(GalleryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
