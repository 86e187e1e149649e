package unnamed;

import com.android.volley.toolbox.BasicNetwork;

/**
 * The network of the splash request queue, performing requests on a UrlConnectionStack.
 */
public class HttpNetwork extends BasicNetwork {
    public HttpNetwork(UrlConnectionStack stack) {
        super(stack);
    }
}
