/*
 * Pairs a protobuf-lite message with an int index; value is typed Object, but the constructor only
 * accepts messages.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class IndexedValue3 {
    public final Object value;
    public final int index;

    public IndexedValue3(GeneratedMessageLite generatedMessage2, int i) {
        this.value = generatedMessage2;
        this.index = i;
    }
}
