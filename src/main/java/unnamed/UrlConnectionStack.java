package unnamed;

import com.android.volley.toolbox.HurlStack;

/**
 * The HTTP stack of the splash request queue: Volley's HttpURLConnection stack.
 */
public class UrlConnectionStack extends HurlStack {
}
