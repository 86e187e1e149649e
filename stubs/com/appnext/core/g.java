// Stand-in for an appnext SDK internal: reports a caught throwable by logging it.
package com.appnext.core;

import android.util.Log;

public class g {
    public static void c(Throwable throwable) {
        Log.e("appnext", String.valueOf(throwable), throwable);
    }
}
