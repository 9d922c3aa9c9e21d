/*
 * Protobuf lite Builder over the given message; clone() and getDefaultInstanceForType() only
 * delegate to the superclass and are exposed here as final overrides.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class CloneableNode
extends GeneratedMessageLite.Builder {
    public CloneableNode(final GeneratedMessageLite value) {
        super(value);
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }
}
