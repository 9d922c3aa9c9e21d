/*
 * Holds one shared protobuf MapEntryLite prototype for map entries with string keys and
 * StringValueMessage values.
 */
package unnamed;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMessageFields {
    public static final MapEntryLite stringMessageEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, StringValueMessage.getDefaultInstance());
}
