/*
 * Protocol-buffer lite message with an integer code, a text message and a temporary flag, under
 * field numbers 1, 2 and 3. One default instance is built when the class loads and is registered
 * with the runtime. The runtime calls dynamicMethod to get that instance, new instances, a builder
 * or the shared parser. Callers only read the fields through the getters, which return 0, an empty
 * string and false until parsing fills them.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class StatusResponse extends GeneratedMessageLite {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    /**
     * Volatile so that a parser published inside the lock is seen fully built by threads that read
     * it without taking the lock.
     */
    private static volatile Parser PARSER;
    public static final int TEMPORARY_FIELD_NUMBER = 3;
    private static final StatusResponse DEFAULT_INSTANCE = new StatusResponse();
    private int code_;
    private String message_ = "";
    private boolean temporary_;

    public final int getCode() {
        return this.code_;
    }

    public final String getMessage() {
        return this.message_;
    }

    public final boolean getTemporary() {
        return this.temporary_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"code_", "message_", "temporary_"});
            case 3:
                return new StatusResponse();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily create the parser with double-checked locking
                Parser parser = PARSER;
                if (parser == null) {
                    Parser created;
                    synchronized (StatusResponse.class) {
                        // Read again under the lock, because another thread may have created the
                        // parser between the first check and this point; this keeps one shared
                        // parser.
                        created = PARSER;
                        if (created == null) {
                            created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            default:
                // Ordinals outside 0 to 6 are rejected through Errors.fail().
                Errors.fail();
                return null;
        }
    }

    public static StatusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registration lets the runtime find DEFAULT_INSTANCE by class before any instance is
        // parsed.
        GeneratedMessageLite.registerDefaultInstance(StatusResponse.class, DEFAULT_INSTANCE);
    }
}
