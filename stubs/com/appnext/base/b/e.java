// Stand-in for an appnext SDK internal: parses operation configs.
package com.appnext.base.b;

import com.appnext.base.a.b.c;

import org.json.JSONException;
import org.json.JSONObject;

public class e {
    public static void cz() {
        // The SDK readies its config parser here; av below needs nothing readied.
    }

    /**
     * Null for a null string; malformed JSON or a missing "key" throws JSONException.
     */
    public static c av(String json) throws JSONException {
        return json == null ? null : new c(new JSONObject(json));
    }
}
