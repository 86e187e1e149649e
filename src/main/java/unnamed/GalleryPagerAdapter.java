package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import com.velrabex.directchatmessage.R;

import java.util.ArrayList;

/**
 * Viewer pages: an image, or a video that plays on tap; opened from "Recent", each page can be saved.
 */
public class GalleryPagerAdapter extends PagerAdapter {
    public final Context context;
    public ArrayList<String> imagePaths;
    public final String source;

    public GalleryPagerAdapter(Context context, ArrayList<String> imagePaths, String source) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.source = source;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.gallery_page, container, false);
        String path = imagePaths.get(position);
        if (StatusAdapter.isImage(path)) {
            ImageView image = (ImageView) page.findViewById(R.id.page_image);
            image.setVisibility(View.VISIBLE);
            image.setImageBitmap(BitmapFactory.decodeFile(path));
        } else {
            VideoView video = (VideoView) page.findViewById(R.id.page_video);
            video.setVisibility(View.VISIBLE);
            video.setVideoPath(path);
            video.setOnClickListener(new VideoPlayClickListener(video));
        }
        if ("Recent".equals(source)) {
            Button save = (Button) page.findViewById(R.id.btn_save);
            save.setVisibility(View.VISIBLE);
            save.setOnClickListener(new SaveStatusClickListener(context, path));
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so a deleted file's page goes.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
