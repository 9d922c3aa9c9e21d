/*
 * Shared flag readers that also answer module version lookups by delegating to
 * ModuleVersionLookup. Each instance carries a kind that picks which flag supply returns, and four
 * preset instances cover kinds 0, 1, 3 and 4.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class FlagDefaults implements FlagSupplier, ModuleVersions {
    public static final FlagDefaults defaultFlag = new FlagDefaults((byte) 0);
    public static final FlagDefaults altFlag = new FlagDefaults((byte) 1);
    public static final FlagDefaults thirdFlag = new FlagDefaults((byte) 3);
    public static final FlagDefaults fourthFlag = new FlagDefaults((byte) 4);
    /**
     * Read only by supply; kinds 0, 1 and 3 have their own branches, and every other value, 4
     * included, reads the boolean flag.
     */
    public final byte kind;

    public FlagDefaults(byte b) {
        this.kind = b;
    }

    @Override // unnamed.ModuleVersions
    public int remoteVersion(Context context, String str, boolean z) {
        return ModuleVersionLookup.remoteVersion(context, str, z);
    }

    @Override // unnamed.ModuleVersions
    public final int localVersion(Context context, String str) {
        return ModuleVersionLookup.localVersion(context, str);
    }

    @Override // unnamed.FlagSupplier
    public final Object supply() {
        switch (this.kind) {
            case 0: {
                List entries = FlagRegistry.entries;
                // Called before the flag read for its side effect only; its result is not used.
                SingletonProvider.INSTANCE.get();
                // 300000 is the first argument passed to longFlag, and the result is returned as a
                // Long.
                return (Long) FlagFactory.flags.longFlag(300000L, 46, "").get();
            }
            case 1: {
                List entries = FlagRegistry.entries;
                SingletonProvider.INSTANCE.get();
                // The long flag value is narrowed to int and boxed as an Integer, unlike the Long
                // results of the other long branches.
                return (int) ((Long) FlagFactory.flags.longFlag(4L, 17, "measurement.lifetimevalue.max_currency_tracked").get())
                        .longValue();
            }
            case 3: {
                List entries = FlagRegistry.entries;
                SingletonProvider.INSTANCE.get();
                return (Long) FlagFactory.flags.longFlag(3600000L, 11, "").get();
            }
            default: {
                // The holder is cast but not used; the flag is read from the static field.
                BooleanFlagHolder holder = (BooleanFlagHolder) AssetCacheHolder.INSTANCE.lazyCache.value;
                boolean enabled = (Boolean) BooleanFlagHolder.flag.get();
                return new Boolean(enabled);
            }
        }
    }
}
