/*
 * Serializable holder of a single ExitMode. The no-argument constructor defaults it to OnTouchEnd,
 * and equality, hashing and toString all go through exitMode alone.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;

@RouteTarget
public final class TrackingModeOptions {
    public static final Companion Companion = new Companion();

    public final ExitMode exitMode;

    public TrackingModeOptions(int seen, ExitMode exitMode) {
        // Bit 0 of seen marks exitMode as present in the decoded input; without it the
        // missing-field exception is raised.
        if ((seen & 0x1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ExitModeSerializer.INSTANCE.getDescriptor());
            // Ends the branch, and is reached only if the helper returns.
            throw null;
        }
        this.exitMode = exitMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingModeOptions)) {
            return false;
        }
        TrackingModeOptions trackingModeOptions = (TrackingModeOptions) other;
        // exitMode is compared by reference, not by equals.
        return exitMode == trackingModeOptions.exitMode;
    }

    @Override
    public final int hashCode() {
        return exitMode.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrackingModeOptions(exitMode=");
        sb.append(exitMode);
        sb.append(')');
        return sb.toString();
    }

    public TrackingModeOptions() {
        this.exitMode = ExitMode.OnTouchEnd;
    }
}
