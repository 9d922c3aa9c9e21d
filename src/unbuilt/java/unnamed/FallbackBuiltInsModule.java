/*
 * One shared ClassResolver backed by a StorageManager labelled "FallbackBuiltIns", built when the
 * class loads, with FeatureFlags.SIXTH as its platform.
 */
package unnamed;

public final class FallbackBuiltInsModule extends ClassResolver {
    public static final FallbackBuiltInsModule INSTANCE;

    static {
        FallbackBuiltInsModule module = new FallbackBuiltInsModule(new StorageManager("FallbackBuiltIns"));
        // initModule runs before INSTANCE is assigned, so readers only see an initialized module.
        module.initModule();
        INSTANCE = module;
    }

    public FallbackBuiltInsModule(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public final ItemMatcher getPlatform() {
        return FeatureFlags.SIXTH;
    }
}
