/*
 * Extends the protobuf-lite builder around the message passed to its constructor, and both
 * overrides simply forward to the superclass while being sealed with final.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class CloneableWrapper extends GeneratedMessageLite.Builder {
    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    public CloneableWrapper(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
