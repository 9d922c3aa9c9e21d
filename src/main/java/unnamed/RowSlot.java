/*
 * Immutable holder of a PendingResult and a label, plus a code narrowed to a byte, so ints outside
 * -128..127 wrap.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;

public final class RowSlot {
    public final byte code;
    public final PendingResult source;
    public final String label;

    public RowSlot(int code, PendingResult source, String label) {
        this.code = (byte) code;
        this.source = source;
        this.label = label;
    }
}
