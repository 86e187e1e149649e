// Stand-in for an appnext SDK internal that the service initialises first.
package com.appnext.base.a.a;

import android.content.Context;

public class a {
    public static void g(Context context) {
        // The SDK opens its own storage here; no stand-in uses any, so there is nothing to open.
    }
}
