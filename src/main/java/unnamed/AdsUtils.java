package unnamed;

import android.util.Log;

public class AdsUtils {
    /**
     * Error code of a load that got no ad, the only outcome of the ad stand-ins.
     */
    public static final int ERROR_NO_FILL = 3;

    public static void checkNotNull(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
