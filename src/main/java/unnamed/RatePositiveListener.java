/*
 * Dialog button handler that stores dont_show_again as true in the given preferences and then
 * calls rateApp on the MainActivity it holds.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.velrabex.directchatmessage.activity.MainActivity;

public class RatePositiveListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences preferences;

    public RatePositiveListener(MainActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // commit writes synchronously and returns once the flag is stored, so it is saved before
        // rateApp runs.
        preferences.edit().putBoolean("dont_show_again", true).commit();
        activity.rateApp();
    }
}
