/*
 * Protobuf-lite builder made around a given message, with default-instance lookup and cloning both
 * handed straight to the superclass.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class CloneableRef extends GeneratedMessageLite.Builder {
    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    public CloneableRef(GeneratedMessageLite message) {
        super(message);
    }
}
