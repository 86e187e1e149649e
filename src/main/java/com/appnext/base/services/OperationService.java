/*
 * Routes each incoming intent down one of two paths on the service's worker thread. Intents whose
 * extras carry the detected-activities marker are treated as activity recognition results, and
 * their probable activities are rebroadcast inside the process. Every other intent is treated as
 * an operation request. That path initializes the shared stores, then either records the "lat"
 * flag and stops when k.p is true, or parses a config from the intent and hands it to the
 * operations dispatcher. isDetectedActivitiesIntent performs the same marker test for callers
 * outside the service.
 */
package com.appnext.base.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.appnext.base.a.b.c;
import com.appnext.base.b.d;
import com.appnext.base.b.e;
import com.appnext.base.b.i;
import com.appnext.base.b.k;
import com.appnext.core.g;
import com.google.android.gms.location.ActivityRecognitionResult;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OperationService extends IntentService {

    public static final String TAG = "OperationService";

    public OperationService() {
        super(OperationService.class.getName());
    }

    /**
     * Returns true only when the extra stored under the marker key holds that same key string; a
     * null intent, missing extras or any other value gives false.
     */
    public static boolean isDetectedActivitiesIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return false;
        }
        String detActivity = extras.getString("com.appnext.sdk.DETECTED_ACTIVITIES");
        return detActivity != null && detActivity.equals("com.appnext.sdk.DETECTED_ACTIVITIES");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Same marker test as isDetectedActivitiesIntent, repeated inline.
        boolean isActivity;
        if (intent == null) {
            isActivity = false;
        } else {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                isActivity = false;
            } else {
                String detActivity = extras.getString("com.appnext.sdk.DETECTED_ACTIVITIES");
                isActivity = detActivity != null && detActivity.equals("com.appnext.sdk.DETECTED_ACTIVITIES");
            }
        }

        if(isActivity){
            broadcastActivities(intent);
        } else {
            handleConfigIntent(intent);
        }
    }

    private void handleConfigIntent(Intent intent) {
        try {
            // The three init calls come first because the later steps read i.ku and the other
            // stores through the application context.
            i.ku.init(getApplicationContext());
            d.init(getApplicationContext());
            com.appnext.base.a.a.a.g(getApplicationContext());
            // When k.p is true, only the "lat" flag is stored and no operation is dispatched.
            if (k.p(getApplicationContext())) {
                i.ku.putBoolean("lat", true);
            } else {
                c config = null;
                String action = null;
                Bundle bundle = null;
                if (intent != null) {
                    final String config_data_obj = intent.getStringExtra("config_data_obj");
                    action = intent.getStringExtra("action");
                    bundle = intent.getExtras();
                    // config stays null when the intent is null, and then nothing is dispatched;
                    // e.cz runs before e.av parses the config string.
                    e.cz();
                    config = e.av(config_data_obj);
                }
                if (config != null) {
                    final String type = config.bf();
                    // Interval operations that ran less than 4 seconds ago are skipped
                    if (type != null && !type.equalsIgnoreCase("monitoring") && "interval".equalsIgnoreCase(config.bh())) {
                        // Example: with a stored last update of 10000 ms and a current time of
                        // 13500, the difference is 3500, which is below 4000, so the method
                        // returns. At 14000 the difference is 4000 and the operation proceeds. A
                        // missing key reads as 0.
                        if (System.currentTimeMillis() - i.ku.getLong(config.getKey() + "_lastupdate", 0l) < 4000) {
                            return;
                        }
                    }
                    // An explicit "action" extra wins; otherwise the config's key serves as the
                    // action name.
                    if (action == null) {
                        action = config.getKey();
                    }
                    com.appnext.base.operations.c.bG().a(action, config, bundle);
                }
            }
        } catch (Throwable t) {
            // Any throwable from init, parsing or dispatch is handed to g.c and swallowed, so
            // onHandleIntent returns normally.
            g.c(t);
        }
    }

    private void broadcastActivities(Intent intent){
        if(intent != null) {
            // extractResult gives null when the intent holds no recognition result, and then
            // nothing is sent.
            ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
            if (result != null) {
                // The list is cast to ArrayList so it can go into the intent as a Serializable
                // extra; only receivers registered with LocalBroadcastManager for this action in
                // this process get it.
                ArrayList detectedActivities = (ArrayList) result.getProbableActivities();
                if (detectedActivities != null) {
                    Intent detectedActivitiesIntent = new Intent("com.appnext.sdk.ACTIVITIES_BROADCAST_ACTION");
                    detectedActivitiesIntent.putExtra("com.appnext.sdk.ACTIVITIES_EXTRA", detectedActivities);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(detectedActivitiesIntent);
                }
            }
        }
    }
}
