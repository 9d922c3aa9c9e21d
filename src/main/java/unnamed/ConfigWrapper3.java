/*
 * A protobuf-lite builder that starts from the given message instance and adds no behavior of its
 * own.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigWrapper3 extends GeneratedMessageLite.Builder {
    public ConfigWrapper3(GeneratedMessageLite wrapperConfig) {
        super(wrapperConfig);
    }
}
