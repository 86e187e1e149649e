/*
 * Click handler that calls start on the VideoView it was built with, whichever view is tapped.
 */
package unnamed;

import android.view.View;
import android.widget.VideoView;

/**
 * Starts a viewer page's video on tap.
 */
public class VideoPlayClickListener implements View.OnClickListener {
    public final VideoView videoView;

    public VideoPlayClickListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View view) {
        videoView.start();
    }
}
