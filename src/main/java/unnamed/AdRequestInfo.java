package unnamed;

import android.os.Bundle;

/**
 * Stand-in ad request: it carries an empty extras bundle (no ads are served).
 */
public class AdRequestInfo {
    public Bundle adData = new Bundle();

    public static class Builder {
        public AdRequestInfo build() {
            return new AdRequestInfo();
        }
    }
}
