/*
 * Callable whose result depends on the kind byte. Kinds 1 to 4 return shared singleton instances.
 * Kind 5 builds a new internal.platform entry holding a getVersion method entry on every call.
 * Kinds 0 and 6, and any other value, return null. The three constants cover kinds 0, 5 and 6.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConstantsCallable implements Callable {
    public static final ConstantsCallable NULL_RESULT = new ConstantsCallable((byte) 0);
    public static final ConstantsCallable PLATFORM_INFO = new ConstantsCallable((byte) 5);
    public static final ConstantsCallable EMPTY_RESULT = new ConstantsCallable((byte) 6);

    public final byte kind;

    public ConstantsCallable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    ConfigValue current = LazyConfig.current;
                    return null;
                }
            case 1:
                return DefaultsHolder.INSTANCE;
            case 2:
                return EmptyHolder.INSTANCE;
            case 3:
                return SharedHolder.INSTANCE;
            case 4:
                return StaticHolder.INSTANCE;
            case 5:
                {
                    ModuleMap platform = new MethodEntry("internal.platform", (byte) 4);
                    MethodEntry getVersion = new MethodEntry("getVersion", (byte) 3);
                    // The getVersion entry is stored in the platform's methods map under its own
                    // name.
                    platform.methods.put("getVersion", getVersion);
                    return platform;
                }
            default:
                return null;
        }
    }
}
