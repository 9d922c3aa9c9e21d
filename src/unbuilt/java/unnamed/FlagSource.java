/*
 * One class serves three interfaces, and the type byte set at construction picks its flag. resolve
 * prefers a local module version. It asks for the remote version only when the local one is 0.
 * apply unwraps a ResultHolder's value. get builds and reads one flag: type 1 reads a boolean test
 * flag and type 2 reads a string flag with a default authority. Every other type, including
 * DEFAULT_BOOLEAN's 3, reads BundleFlags.FLAG.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class FlagSource implements ValueMapper, Measurement, ModuleVersionPolicy {
    public static final FlagSource BOOLEAN = new FlagSource((byte) 1);
    public static final FlagSource DEFAULT_BOOLEAN = new FlagSource((byte) 3);
    public static final FlagSource STRING = new FlagSource((byte) 2);
    public final byte type;

    public FlagSource(byte b) {
        this.type = b;
    }

    @Override
    public ModuleSelection resolve(Context context, String str, ModuleVersions versions) {
        ModuleSelection result = new ModuleSelection();
        int localVersion = versions.getLocalVersion(context, str);
        result.localVersion = localVersion;
        // A nonzero local version wins with selection -1, and the remote is never queried. If both
        // are 0, selection keeps the value ModuleSelection starts with.
        if (localVersion != 0) {
            result.selection = -1;
            return result;
        }
        int remoteVersion = versions.getRemoteVersion(context, str, true);
        result.remoteVersion = remoteVersion;
        // For example, local 0 and remote 5 give remoteVersion 5 and selection 1.
        if (remoteVersion != 0) {
            result.selection = 1;
        }
        return result;
    }

    @Override
    public Object apply(Object obj) {
        return ((ResultHolder) obj).value();
    }

    @Override
    public Object get() {
        // Any type outside 1 and 2 falls to the default branch.
        switch (this.type) {
            case 1: {
                List flags = FlagRegistry.FLAGS;
                TestFlagsSupplier.INSTANCE.get();
                return (Boolean) TestFlags.FACTORY.booleanFlag("measurement.test.boolean_flag", 0, false).get();
            }
            case 2: {
                List flags = FlagRegistry.FLAGS;
                AttributionFlagsSupplier.INSTANCE.get();
                return (String) AttributionFlags.FACTORY.stringFlag(61, "measurement.rb.attribution.uri_authority", "google-analytics.com").get();
            }
            default: {
                List flags = FlagRegistry.FLAGS;
                BundleFlags defaults = (BundleFlags) BundleFlagsSupplier.INSTANCE.holder.value;
                return (Boolean) BundleFlags.FLAG.get();
            }
        }
    }
}
