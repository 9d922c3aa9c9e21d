/*
 * Builds a protobuf-lite message; writeUnit calls ensureMutable before setting the unit on the
 * target message.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class FieldWriter extends GeneratedMessageLite.Builder {
    public final void writeUnit(int value) {
        ensureMutable();
        ((ProtoOptions) this.target).setUnit(value);
    }

    public FieldWriter(DefaultMessage message) {
        super(message);
    }
}
