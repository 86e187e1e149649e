// Stand-in for an appnext SDK internal: the SDK's settings store, kept in SharedPreferences.
package com.appnext.base.b;

import android.content.Context;
import android.content.SharedPreferences;

public class i {
    public static final i ku = new i();
    public SharedPreferences preferences;

    public void init(Context context) {
        preferences = context.getSharedPreferences("appnext_base", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
