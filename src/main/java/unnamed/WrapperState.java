/*
 * Makes a protobuf lite message builder a concrete final class; its default-instance and clone
 * overrides only delegate to the library Builder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class WrapperState extends GeneratedMessageLite.Builder {
    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    /**
     * The given message becomes the builder's default instance.
     */
    public WrapperState(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
