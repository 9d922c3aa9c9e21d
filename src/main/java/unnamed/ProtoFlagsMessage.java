/*
 * Declares a protobuf-lite message with two int fields and a shared default instance that is
 * registered when the class loads; the runtime drives it through dynamicMethod, keyed by the
 * MethodToInvoke ordinal.
 */
package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoFlagsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final ProtoFlagsMessage DEFAULT_INSTANCE;
    // Read reflectively by the protobuf runtime.
    private int zzd;
    private int zze;

    static {
        ProtoFlagsMessage defaultInstance = new ProtoFlagsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoFlagsMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 reports the message as initialized, 1 returns null, 2 builds field info over
        // the default instance, 3 and 4 give a new message and a builder, 5 gives the shared
        // default, and any other ordinal yields null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] info = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", info);
            case 3:
                return new ProtoFlagsMessage();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
