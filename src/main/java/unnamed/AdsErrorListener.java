package unnamed;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velrabex.directchatmessage.activity.MainActivity;
import com.velrabex.directchatmessage.activity.SplshMainActivity;

/**
 * A failed ad config request opens MainActivity directly.
 */
public class AdsErrorListener implements Response.ErrorListener {
    public final SplshMainActivity activity;

    public AdsErrorListener(SplshMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.openNextScreen(new Intent(activity, MainActivity.class));
    }
}
