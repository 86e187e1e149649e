package unnamed;

public class NativeAdOptionsWrapper {
    public final NativeAdSettings settings;

    public NativeAdOptionsWrapper(NativeAdSettings settings) {
        this.settings = settings;
    }
}
