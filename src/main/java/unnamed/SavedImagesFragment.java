/*
 * Reuses the recent-status grid, fed from StatusFileHolder.savedImages and tagged Saved for the
 * viewer.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Grid of saved status images.
 */
public class SavedImagesFragment extends RecentImagesFragment {
    @Override
    public ArrayList<String> files() {
        return StatusFileHolder.savedImages;
    }

    @Override
    public String source() {
        return "Saved";
    }
}
