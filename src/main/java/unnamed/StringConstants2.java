/*
 * Holds one shared protobuf MapEntryLite default instance whose key field and value field are both
 * typed as strings.
 */
package unnamed;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringConstants2
{

    public static final MapEntryLite EMPTY_STRING_KEY;

    static {
        EMPTY_STRING_KEY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }
}
