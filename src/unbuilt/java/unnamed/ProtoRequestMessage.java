/*
 * Protobuf lite message with an int field, an nco field and a string field. It answers runtime
 * requests through dynamicMethod. The static block creates and registers the single default
 * instance that cases 2, 4 and 5 hand out or build on.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRequestMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoRequestMessage DEFAULT_INSTANCE;
    // field names are resolved reflectively by the message schema
    private int zzd;
    private nco zzf;
    private String zze = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke op, Object obj, Object arg1) {
        // Ordinal 0 reports the memoized initialization state as 1. Case 2 builds message info, 3
        // a new instance, 4 a builder and 5 the default instance. Ordinal 1 and any other ordinal
        // return null.
        switch (op.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoRequestMessage();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ProtoRequestMessage protoRequestMessage = new ProtoRequestMessage();
        DEFAULT_INSTANCE = protoRequestMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoRequestMessage.class, protoRequestMessage);
    }

}
