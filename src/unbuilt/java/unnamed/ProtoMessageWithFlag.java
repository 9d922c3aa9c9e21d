/*
 * Protobuf lite message with an int bits field, a boolean enabled field and a nested settings
 * message. Its dynamicMethod gives the protobuf runtime a new mutable instance, a FunctionWrapper2
 * builder and the default instance, which the static block registers when the class loads.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageWithFlag extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoMessageWithFlag DEFAULT_INSTANCE = new ProtoMessageWithFlag();
    private int bits;
    private boolean enabled;
    private NestedMessage settings;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageWithFlag.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object generatedMessage, Object arg1) {
        switch (i.ordinal()) {
            case 0:
                // Reports the memoized initialization state as 1 without checking any fields.
                return (byte) 1;
            case 1:
            default:
                // The set-memoized call (ordinal 1) needs no storage, so it just returns null.
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageWithFlag();
            case 4:
                return new FunctionWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
