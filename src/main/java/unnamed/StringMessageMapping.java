/*
 * Provides a protobuf map-entry prototype from string keys to SubscribeReply messages, with empty
 * and default-instance defaults.
 */
package unnamed;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMessageMapping {
    public static final MapEntryLite mapping = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, SubscribeReply.getDefaultInstance());
}
