// Stand-in for an appnext SDK internal: tells whether the user limits ad tracking.
package com.appnext.base.b;

import android.content.Context;
import android.provider.Settings;

public class k {
    /**
     * True when Settings.Secure "limit_ad_tracking" is 1.
     */
    public static boolean p(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", 0) == 1;
    }
}
