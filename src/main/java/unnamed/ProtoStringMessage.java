/*
 * Protobuf-lite message carrying one text field; a shared default instance is registered at class
 * load and parseFrom builds instances from bytes through it.
 */
package unnamed;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoStringMessage extends GeneratedMessageLite {
    private int bitField;
    private static final ProtoStringMessage DEFAULT_INSTANCE = new ProtoStringMessage();
    private String text_ = "";

    static {
        // Runs after DEFAULT_INSTANCE exists, because static initializers execute in textual
        // order.
        GeneratedMessageLite.registerDefaultInstance(ProtoStringMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Malformed bytes make parsing throw InvalidProtocolBufferException.
     */
    public static ProtoStringMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the library's operation ordinal: 0 returns 1, 2 builds message info, 3 a
        // fresh instance, 4 a RequestWrapper over the default, 5 the default itself; other
        // ordinals reach throw null, raising NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoStringMessage();
            case 4:
                return new RequestWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getText() {
        return this.text_;
    }
}
