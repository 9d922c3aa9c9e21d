/*
 * Declares a protobuf-lite message with one field, zzd, which holds a uun that starts as tyn.i; a
 * default instance is registered when the class loads.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoDataMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final ProtoDataMessage DEFAULT_INSTANCE;

    static {
        ProtoDataMessage defaultInstance = new ProtoDataMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoDataMessage.class, defaultInstance);
    }

    // Read reflectively by the protobuf runtime.
    private uun zzd = tyn.i;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object other, Object arg1) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field info names gan.class alongside the field; among the other ordinals, 3
                // makes a blank message, 4 a ProxyBuilder over the default, 5 returns the default,
                // and any other ordinal returns null.
                Object[] objArr = {"", gan.class};
                ProtoDataMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoDataMessage();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
