/*
 * A protobuf-lite message type with no fields. The runtime drives it through dynamicMethod, which
 * returns the value for the given MethodToInvoke ordinal: the memoized initialization flag, the
 * message info, a new instance, a builder, the shared default instance, or a parser created on
 * first request.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ProtoMessage extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    /**
     * Static initializers run in text order, so DEFAULT_INSTANCE already exists when the static
     * block registers it with the runtime.
     */
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.GeneratedMessage3
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", (Object[]) null);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. The volatile read skips the lock once the parser
                // exists, and the second read inside the lock keeps two racing threads from each
                // creating and publishing a parser.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            Parser bootstrap = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = bootstrap;
                            messageParser = bootstrap;
                        }
                    }
                }
                return messageParser;
            default:
                Unreachable.unsupported();
                return null;
        }
    }
}
