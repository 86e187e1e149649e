package unnamed;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * The response cache of the splash request queue, kept in the given folder.
 */
public class DiskCache extends DiskBasedCache {
    public DiskCache(File rootDirectory) {
        super(rootDirectory);
    }
}
