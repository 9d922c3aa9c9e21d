/*
 * Protobuf-lite message with an int index and a String label. It is parsed from bytes by parseFrom
 * against a default instance registered at class load, and the protobuf runtime calls
 * dynamicMethod to get that instance, new instances, builders and the schema info.
 */
package unnamed;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordMessage extends GeneratedMessageLite {
    private static final RecordMessage defaultInstance;
    private int bitField;
    private int index;
    private String label = "";

    static {
        RecordMessage defaultInstanceR = new RecordMessage();
        defaultInstance = defaultInstanceR;
        // Registration lets the runtime find this class's default instance before parseFrom or any
        // reflective lookup needs it.
        GeneratedMessageLite.registerDefaultInstance(RecordMessage.class, defaultInstanceR);
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow the runtime's MethodToInvoke order: 0 reports the message as
        // initialized, 2 builds schema info, 3 makes a mutable instance, 4 a builder and 5 returns
        // the default; 1 and any higher ordinal throw.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new RecordMessage();
            case 4:
                return new RequestWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public static RecordMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, bytes);
    }
}
