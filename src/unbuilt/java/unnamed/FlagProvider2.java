/*
 * Flag readers that also choose a module version and act as a remote call. The kind picks what
 * supply returns: a long flag, a lazily created double setting, or a string flag. select asks for
 * a remote version first and falls back to a local one only when the remote version is zero.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FlagProvider2 implements FlagSupplier, ModuleVersionPolicy, RemoteCall {
    public static final FlagProvider2 defaultFlag = new FlagProvider2((byte) 0);
    public static final FlagProvider2 doubleFlag = new FlagProvider2((byte) 1);
    public static final FlagProvider2 stringFlag = new FlagProvider2((byte) 2);
    public static final FlagProvider2 longFlag = new FlagProvider2((byte) 4);
    /**
     * Kinds 0 and 1 have their own branches in supply; 2, 4 and any other value read the string
     * flag.
     */
    public final byte kind;

    public FlagProvider2(byte b) {
        this.kind = b;
    }

    @Override // unnamed.ModuleVersionPolicy
    public VersionSelection select(Context context, String str, ModuleVersions versions) {
        VersionSelection selection = new VersionSelection();
        int remote = versions.remoteVersion(context, str, true);
        selection.remoteVersion = remote;
        // A nonzero remote version wins outright with choice 1 and localVersion is never queried,
        // e.g. remote 5 returns choice 1 with localVersion left unset.
        if (remote != 0) {
            selection.choice = 1;
            return selection;
        }
        int local = versions.localVersion(context, str);
        selection.localVersion = local;
        // Remote 0 with local 3 gives choice -1; when both are zero, choice keeps whatever
        // VersionSelection starts with.
        if (local != 0) {
            selection.choice = -1;
        }
        return selection;
    }

    @Override // unnamed.RemoteCall
    public final void accept(Object obj, Object obj2) {
        TaskResultSource taskResultSource = (TaskResultSource) obj2;
        RemoteClient remoteClient = (RemoteClient) obj;
        int version = ClientInfo.version;
    }

    @Override // unnamed.FlagSupplier
    public final Object supply() {
        switch (this.kind) {
            case 0: {
                List entries = FlagRegistry.entries;
                SingletonProvider.INSTANCE.get();
                return (Long) FlagFactory.flags.longFlag(500L, 27, "measurement.upload.minimum_delay").get();
            }
            case 1: {
                List entries = FlagRegistry.entries;
                SingletonSupplier.INSTANCE.get();
                VariantHolder variantHolder = DoubleFlags.holder;
                // Settings are cached by slot in a shared atomic array, and slot 2 holds this
                // double flag.
                AtomicReferenceArray settings = (AtomicReferenceArray) variantHolder.primary;
                AbstractDoubleSetting setting = (AbstractDoubleSetting) settings.get(2);
                if (setting == null) {
                    FlagSource source = (FlagSource) ((FeatureFlagProvider) variantHolder.secondary).source;
                    setting = new DoubleSetting("measurement.test.double_flag", source);
                    do {
                        // Publishes the new setting only if the slot is still empty, and on
                        // success this thread's setting is read.
                        if (settings.compareAndSet(2, null, setting)) {
                            return (Double) setting.get();
                        }
                    } while (settings.get(2) == null);
                    setting = (AbstractDoubleSetting) settings.get(2);
                    setting.getClass();
                }
                return (Double) setting.get();
            }
            default: {
                List entries = FlagRegistry.entries;
                SingletonProvider.INSTANCE.get();
                return (String) FlagFactory.flags.stringFlag(14, "measurement.rb.attribution.event_params", "value|currency").get();
            }
        }
    }
}
