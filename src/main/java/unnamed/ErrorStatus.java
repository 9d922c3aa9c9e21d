/*
 * Protobuf-lite message carrying an int code (field 2) and a string reason (field 3), which
 * getCode and getReason read. The protobuf-lite runtime calls dynamicMethod with a MethodToInvoke
 * ordinal to get, in turn, the memoized initialized flag, the schema info, a new instance, a
 * builder, the default instance or the parser. The static block creates and registers the single
 * default instance that these branches return.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ErrorStatus extends GeneratedMessageLite {
    private static final ErrorStatus DEFAULT_INSTANCE;
    public static final int REASON_FIELD_NUMBER = 3;
    private String reason_ = "";

    private int code_;
    public static final int CODE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 always reports the message as initialized with byte 1, and ordinal 1
                // has nothing to store, so it returns null.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The field names follow the order code_ then reason_ for the message info built
                // from the default instance.
                Object[] objects = {
                        "code_",
                        "reason_",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                // Ordinal 3 returns a fresh empty message, with code 0 and an empty reason.
                return new ErrorStatus();
            }
            case 4: {
                return new ErrorHandlerContext(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // read again under the class lock, so at most one parser is ever created, even
                // when threads race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            }
            default:
                // Any other ordinal is reported as unsupported, and the null return is reached
                // only if that call returns normally.
                ProtoErrors.unsupported();
                return null;
        }
    }

    public static ErrorStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getCode() {
        return this.code_;
    }

    public final String getReason() {
        return this.reason_;
    }

    static {
        ErrorStatus instance = new ErrorStatus();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ErrorStatus.class, instance);
    }
}
