package unnamed;

import java.util.ArrayList;

/**
 * Grid of saved status videos.
 */
public class SavedVideosFragment extends SavedImagesFragment {
    @Override
    public ArrayList<String> files() {
        return StatusFileHolder.savedVideos;
    }
}
