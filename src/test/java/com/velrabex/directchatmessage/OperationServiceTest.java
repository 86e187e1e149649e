/*
 * Tests the appnext OperationService against the stubbed SDK internals in stubs. Each test feeds
 * onHandleIntent an intent carrying a JSON config and an optional action, then checks what the
 * stubs left behind. The stub operation logs "operation <action>" under tag "appnext" and stores
 * "<key>_lastupdate" in the "appnext_base" preferences, and the stub error reporter logs each
 * throwable at ERROR. The tests read results only through these logs and preferences.
 */
package com.velrabex.directchatmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appnext.base.services.OperationService;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OperationServiceTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly created service whose
     * onCreate has already run.
     */
    OperationService service = Robolectric.buildService(OperationService.class).create().get();

    /**
     * When no action extra is given, the logged action is the config key, as the k1 and k2
     * assertions show.
     */
    void run(String config, String action) {
        Intent intent = new Intent().putExtra("config_data_obj", config);
        if (action != null) intent.putExtra("action", action);
        service.onHandleIntent(intent);
    }

    long count(int level, String msg) {
        // A prefix match lets "operation" count every operation line, while "operation k1" counts
        // one key.
        return ShadowLog.getLogsForTag("appnext").stream().filter(l -> l.type == level && l.msg.startsWith(msg)).count();
    }

    SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("appnext_base", Context.MODE_PRIVATE);
    }

    @Test
    public void detectedActivitiesAreRebroadcastLocally() {
        List<Intent> got = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, new IntentFilter("com.appnext.sdk.ACTIVITIES_BROADCAST_ACTION"));
        ArrayList<DetectedActivity> acts = new ArrayList<>();
        acts.add(new DetectedActivity(DetectedActivity.WALKING, 80));
        service.onHandleIntent(new Intent().putExtra("com.appnext.sdk.DETECTED_ACTIVITIES", "com.appnext.sdk.DETECTED_ACTIVITIES")
                .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", new ActivityRecognitionResult(acts, 1000L, 500L)));
        // LocalBroadcastManager delivers through a handler on the main looper, so the receiver
        // runs only once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        List<DetectedActivity> out = got.get(0).getParcelableArrayListExtra("com.appnext.sdk.ACTIVITIES_EXTRA");
        assertEquals(DetectedActivity.WALKING, out.get(0).getType());
        assertEquals(80, out.get(0).getConfidence());
    }

    @Test
    public void intervalRerunWithin4sIsSkippedButMonitoringIsNot() {
        String interval = "{\"key\":\"k1\",\"type\":\"loc\",\"cycle\":\"interval\"}";
        run(interval, null);
        // A nonzero time shows the stub operation ran and recorded its key's last update.
        assertTrue(prefs().getLong("k1_lastupdate", 0) > 0);
        run(interval, null);
        // The second run comes straight after the first, within the 4 s window the test name
        // gives, so only one debug line exists for k1.
        assertEquals(1, count(Log.DEBUG, "operation k1"));
        String monitoring = "{\"key\":\"k2\",\"type\":\"monitoring\",\"cycle\":\"interval\"}";
        run(monitoring, null);
        run(monitoring, "act");
        // A monitoring config is not throttled: both runs log, the first under its key k2 and the
        // second under the action "act".
        assertEquals(1, count(Log.DEBUG, "operation k2"));
        assertEquals(1, count(Log.DEBUG, "operation act"));
    }

    @Test
    public void limitAdTrackingStoresOnlyLat() {
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "limit_ad_tracking", 1);
        run("{\"key\":\"k1\",\"type\":\"loc\",\"cycle\":\"interval\"}", null);
        assertTrue(prefs().getBoolean("lat", false));
        // "lat" is the only key stored, so no lastupdate was written and no operation ran.
        assertEquals(1, prefs().getAll().size());
        assertEquals(0, count(Log.DEBUG, "operation"));
    }

    @Test
    public void badConfigsReachErrorReporter() {
        run("{not json", null);
        run("{\"type\":\"loc\"}", null);
        // The stub parser throws JSONException for malformed text and for a missing "key". The
        // reporter logs String.valueOf(throwable), which starts with the class name, so both runs
        // match this prefix.
        assertEquals(2, count(Log.ERROR, "org.json.JSONException"));
        assertEquals(0, count(Log.DEBUG, "operation"));
    }
}
