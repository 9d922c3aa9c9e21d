/*
 * Protobuf-lite message that holds one map field, which starts as the shared empty map. A single
 * default instance is created and registered when the class loads, and it backs newBuilder and the
 * runtime hooks in dynamicMethod. Writes to the map go through mutableFieldsOf, which copies the
 * map on first write.
 */
package unnamed;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;

public final class FieldSetMessage extends GeneratedMessageLite {

    private static final FieldSetMessage DEFAULT_INSTANCE;
    private MapFieldLite fields;

    static {
        FieldSetMessage instance = new FieldSetMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FieldSetMessage.class, instance);
    }

    public FieldSetMessage() {
        this.fields = MapFieldLite.emptyMapField();
    }

    public static ProxyBuilder newBuilder() {
        return (ProxyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Copies on first write: when the stored map is frozen, such as the empty map from the
     * constructor, a mutable copy replaces it on msg. Later calls then return that same copy, and
     * edits never reach the original map.
     */
    public static MapFieldLite mutableFieldsOf(FieldSetMessage msg) {
        MapFieldLite fs = msg.fields;
        if (!fs.isMutable()) {
            fs = fs.mutableCopy();
            msg.fields = fs;
        }
        return fs;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodId, Object arg0, Object arg1) {
        // Dispatches on the protobuf-lite method ordinal: 0 reports the message as initialized, 2
        // builds the schema from fieldInfo, and 3 to 5 return a new message, a builder and the
        // default instance.
        switch (methodId.ordinal()) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {
                    "", StringMessageFields.stringMessageEntry
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                    "", fieldInfo);
            case 3:
                return new FieldSetMessage();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
