/*
 * Predicate over ApplicationExitInfo records that selects one category of process exit. The kind
 * byte given at construction picks the rule that each record is checked against.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ExitInfoFilter implements Predicate {
    public final byte kind;

    public ExitInfoFilter(byte kind) {
        this.kind = kind;
    }

    // Reason codes: 6 ANR, 3 low memory, 2 signaled, 13 other.
    @Override
    public final boolean test(Object o) {
        ApplicationExitInfo info = (ApplicationExitInfo) o;
        switch (this.kind) {
            // Kind 0 tests the reason alone, with no description or status check.
            case 0:
                return info.getReason() == 6;
            // Kind 1 accepts either a low-memory exit whose description mentions OOM or a signaled
            // exit whose status is SIGKILL.
            case 1: {
                // The description is checked for null first, so contains is never called on null.
                boolean lowMemory = info.getReason() == 3 && info.getDescription() != null
                        && info.getDescription().contains("OOM");
                boolean killed = info.getReason() == 2 && info.getStatus() == OsConstants.SIGKILL;
                return lowMemory || killed;
            }
            // Any other kind matches reason 13 only when the description contains
            // MemoryLimiter:AnonSwap; a null description never matches.
            default:
                return info.getReason() == 13 && info.getDescription() != null
                        && info.getDescription().contains("MemoryLimiter:AnonSwap");
        }
    }
}
