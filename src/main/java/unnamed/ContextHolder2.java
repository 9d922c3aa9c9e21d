/*
 * Protobuf lite builder that adds nothing of its own: the constructor hands the message up, and
 * both overrides return the superclass result unchanged.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ContextHolder2 extends GeneratedMessageLite.Builder {
    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    public ContextHolder2(GeneratedMessageLite generatedMessage2) {
        super(generatedMessage2);
    }
}
