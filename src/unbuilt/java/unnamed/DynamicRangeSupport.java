/*
 * Reports SDR as the only supported dynamic range and no DynamicRangeProfiles. checkSupported
 * rejects any other range through a state check and otherwise returns the same one-element set.
 * The static block creates one shared instance wrapped in a DelegatingHolder.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public final class DynamicRangeSupport implements DynamicRangeSource {
    public static final DelegatingHolder HOLDER;
    public static final Set SUPPORTED;

    static {
        HOLDER = new DelegatingHolder(new DynamicRangeSupport(), (byte)17);
        SUPPORTED = SetUtils.setOf(DynamicRange.SDR);
    }

    @Override
    public final Set getSupportedRanges() {
        return SUPPORTED;
    }

    @Override
    public final DynamicRangeProfiles getProfiles() {
        // Null stands for no profiles being available.
        return null;
    }

    @Override
    public final Set checkSupported(DynamicRange dynamicRange) {
        // A null range throws NullPointerException here, before the message is built.
        dynamicRange.getClass();
        // The message string is built on every call, even when the range is SDR and the check
        // passes.
        Preconditions4.checkStateWithMessage("DynamicRange is not supported: " + dynamicRange, DynamicRange.SDR.equals(dynamicRange));
        return SUPPORTED;
    }
}
