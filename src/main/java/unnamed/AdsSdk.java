package unnamed;

/**
 * Stand-in ad SDK entry: it hands out the factory of native ad loader builders.
 */
public class AdsSdk {
    public static AdsSdk instance = new AdsSdk();
    public AdapterFactory clientFactory = new AdapterFactory();
}
