// Stand-in for an appnext SDK internal: an operation config read from JSON ("key", "type", "cycle").
package com.appnext.base.a.b;

import org.json.JSONException;
import org.json.JSONObject;

public class c {
    public final String key;
    public final String type;
    public final String cycle;

    public c(JSONObject json) throws JSONException {
        key = json.getString("key");
        type = json.optString("type", null);
        cycle = json.optString("cycle", null);
    }

    public String getKey() {
        return key;
    }

    public String bf() {
        return type;
    }

    public String bh() {
        return cycle;
    }
}
