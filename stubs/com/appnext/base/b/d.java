// Stand-in for an appnext SDK internal that the service initialises first.
package com.appnext.base.b;

import android.content.Context;

public class d {
    public static void init(Context context) {
        // The SDK sets up its own state here; no stand-in reads any, so there is nothing to set up.
    }
}
