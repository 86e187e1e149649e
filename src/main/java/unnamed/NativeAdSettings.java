package unnamed;

public class NativeAdSettings {
    public static class Builder {
        public NativeAdSettings build() {
            return new NativeAdSettings();
        }
    }
}
