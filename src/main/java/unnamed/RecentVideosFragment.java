package unnamed;

import java.util.ArrayList;

/**
 * Grid of recent status videos.
 */
public class RecentVideosFragment extends RecentImagesFragment {
    @Override
    public ArrayList<String> files() {
        return StatusFileHolder.videoFiles;
    }
}
