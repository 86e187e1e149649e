/*
 * Binds a list of file paths to a RecyclerView of image tiles. Each row inflates status_item and
 * shows either the decoded image or a video thumbnail, chosen by extension, and a tap hands the
 * whole list and the tapped position to GalleryDetailActivity. The list and source fields are
 * public and set from outside, and onClick reads both at tap time, so a list swapped in later is
 * the one the viewer gets.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrabex.directchatmessage.R;
import com.velrabex.directchatmessage.activity.GalleryDetailActivity;

import java.util.ArrayList;

/**
 * Thumbnails of status files; a tap opens GalleryDetailActivity on that item.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.Holder> {
    public final Activity activity;
    public ArrayList<String> list;
    public String source;

    public StatusAdapter(Activity activity, ArrayList<String> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * As in MainActivity: png, jpg and jpeg of any case are images, anything else is video.
     */
    public static boolean isImage(String path) {
        // Lowercasing lets a.PNG and b.Jpeg count as images; toLowerCase uses the default locale.
        String name = path.toLowerCase();
        return name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg");
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holder casts the inflated root to ImageView, so status_item's root view must be one.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.status_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String path = list.get(position);
        if (isImage(path)) {
            // decodeFile returns null for a file it cannot read, and setImageBitmap(null) leaves
            // the tile empty.
            holder.image.setImageBitmap(BitmapFactory.decodeFile(path));
        } else {
            // createVideoThumbnail returns null when no frame can be read, which likewise leaves
            // the tile empty.
            holder.image.setImageBitmap(ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;

        public Holder(View view) {
            super(view);
            image = (ImageView) view;
            image.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The viewer gets the list through a static field, not through the intent, so it sees
            // this same list object.
            GalleryDetailActivity.images = list;
            Intent intent = new Intent(activity, GalleryDetailActivity.class);
            intent.putExtra("position", getAdapterPosition());
            intent.putExtra("Is_From", source);
            activity.startActivity(intent);
        }
    }
}
