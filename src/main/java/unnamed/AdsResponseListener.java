package unnamed;

import android.content.Intent;

import com.android.volley.Response;
import com.velrabex.directchatmessage.activity.MainActivity;
import com.velrabex.directchatmessage.activity.SplshMainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the ad ids of the config answer into SplshMainActivity's statics, then goes on to
 * MainActivity through the ad steps; a missing key keeps the current id.
 */
public class AdsResponseListener implements Response.Listener<String> {
    public final SplshMainActivity activity;

    public AdsResponseListener(SplshMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject config = new JSONObject(response);
            SplshMainActivity.appId = config.optString("appId", SplshMainActivity.appId);
            SplshMainActivity.interstitialPlacementId = config.optString("interstitialPlacementId", SplshMainActivity.interstitialPlacementId);
            SplshMainActivity.openAdId = config.optString("openAdId", SplshMainActivity.openAdId);
            SplshMainActivity.rewardAdId = config.optString("rewardAdId", SplshMainActivity.rewardAdId);
            SplshMainActivity.adConfigId = config.optString("adConfigId", SplshMainActivity.adConfigId);
            SplshMainActivity.nativeAdId = config.optString("nativeAdId", SplshMainActivity.nativeAdId);
            SplshMainActivity.mediaAdId = config.optString("mediaAdId", SplshMainActivity.mediaAdId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SplshMainActivity.routeIntent(activity, new Intent(activity, MainActivity.class));
    }
}
