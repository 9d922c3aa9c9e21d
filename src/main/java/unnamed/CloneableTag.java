/*
 * Protobuf lite builder over a given message; its default-instance and clone overrides only
 * delegate to GeneratedMessageLite.Builder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class CloneableTag extends GeneratedMessageLite.Builder {
    public CloneableTag(GeneratedMessageLite generatedMessage2) {
        super(generatedMessage2);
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
