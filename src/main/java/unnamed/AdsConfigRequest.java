package unnamed;

import com.android.volley.toolbox.StringRequest;
import com.velrabex.directchatmessage.activity.SplshMainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad config request; it posts the app's package name.
 */
public class AdsConfigRequest extends StringRequest {
    public final SplshMainActivity activity;

    public AdsConfigRequest(SplshMainActivity activity, int method, String url, AdsResponseListener listener, AdsErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("package_name", activity.getPackageName());
        return params;
    }
}
