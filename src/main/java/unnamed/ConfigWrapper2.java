/*
 * A protobuf lite message builder seeded with the given message instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigWrapper2 extends GeneratedMessageLite.Builder {
    public ConfigWrapper2(GeneratedMessageLite holder5) {
        super(holder5);
    }
}
