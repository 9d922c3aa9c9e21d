/*
 * Immutable pairing of an integer send mode with a ByteString cell, with value equality over both
 * fields.
 */
package unnamed;
import okio.ByteString;

public final class MessageToSend {
    public final int sendMode;
    public final ByteString cell;

    public MessageToSend(int sendMode, ByteString cell) {
        this.sendMode = sendMode;
        this.cell = cell;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MessageToSend && sendMode == ((MessageToSend) obj).sendMode && cell.equals(((MessageToSend) obj).cell);
    }

    public final int hashCode() {
        // Adds 31 times the mode's hash to the cell's hash. For example, send mode 2 adds 62.
        return cell.hashCode() + (Integer.hashCode(sendMode) * 31);
    }

    public final String toString() {
        return "MessageToSend(sendMode=" + sendMode + ", cell=" + cell + ")";
    }
}
