/*
 * Protobuf lite builder bound to a given default instance; its two overrides only delegate to the
 * superclass, narrowing them to final.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoCopy extends GeneratedMessageLite.Builder {
    public ProtoCopy(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }
}
