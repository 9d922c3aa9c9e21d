/*
 * Protobuf-lite message with a string signature as field 1 and a repeated list of
 * KeyVersionMessage as field 2. The protobuf runtime reaches it only through dynamicMethod, and a
 * shared default instance backs the schema info, the builder and the parser.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class SignatureItems extends GeneratedMessageLite {
    public static final int SIGNATURE_FIELD_NUMBER = 1;
    private String signature_ = "";
    public static final int ITEMS_FIELD_NUMBER = 2;
    private Internal.ProtobufList items_ = emptyProtobufList();
    private static final SignatureItems DEFAULT_INSTANCE = new SignatureItems();
    /**
     * Built lazily by case 6 with a check, a lock and a second check. It is volatile so a parser
     * published under the lock is fully visible to threads that read it without locking.
     */
    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Branches on the MethodToInvoke ordinal: 0 reports initialization as 1, 1 ignores the set
        // request, 2 builds schema info naming both fields and the list element class, 3 makes a
        // fresh instance, 4 a builder, 5 the default instance and 6 the parser.
        switch (method.ordinal()) {
            default: {
                break;
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objectArray = new Object[]{"signature_", "items_", KeyVersionMessage.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new SignatureItems();
            }
            case 4: {
                return new ErrorHandlerContext(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    Parser messageParser2;
                    synchronized (SignatureItems.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                    return messageParser2;
                }
                return messageParser;
            }
        }
        ProtoErrors.unreachable();
        return null;
    }

    static {
        // Registering at class load lets the runtime find DEFAULT_INSTANCE by class before any
        // instance is asked for.
        GeneratedMessageLite.registerDefaultInstance(SignatureItems.class, DEFAULT_INSTANCE);
    }
}
