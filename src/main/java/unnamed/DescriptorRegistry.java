/*
 * Holds one shared protobuf MapEntryLite prototype for map entries with string keys and
 * InfoMessage values.
 */
package unnamed;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class DescriptorRegistry {
    public static final MapEntryLite stringMessageType = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, InfoMessage.getDefaultInstance());
}
