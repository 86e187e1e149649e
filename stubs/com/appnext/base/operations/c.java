// Stand-in for an appnext SDK internal: runs a config operation, which here only records when it ran.
package com.appnext.base.operations;

import android.os.Bundle;
import android.util.Log;

import com.appnext.base.b.i;

public class c {
    public static final c instance = new c();

    public static c bG() {
        return instance;
    }

    public void a(String action, com.appnext.base.a.b.c config, Bundle bundle) {
        Log.d("appnext", "operation " + action);
        i.ku.putLong(config.getKey() + "_lastupdate", System.currentTimeMillis());
    }
}
