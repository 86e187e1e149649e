package unnamed;

import android.content.Context;

public class AdapterFactory {
    public AdLoaderBuilder newAdLoaderBuilder(Context context, String adUnitId, AdapterFactory adapterFactory) {
        return new AdLoaderBuilder(adUnitId);
    }
}
