/*
 * Protobuf-lite message that holds a single bytes field, numbered 1, which stays empty until it is
 * set. The runtime reaches the message only through dynamicMethod. That method answers the
 * initialization query, describes the field, and hands out new instances, a builder, the shared
 * default instance and a parser that is created lazily.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

public final class PayloadFeeData extends GeneratedMessageLite {
    public static final int DATA_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final PayloadFeeData DEFAULT_INSTANCE = new PayloadFeeData();
    private ByteString data_ = ByteString.EMPTY;

    static {
        // Registering the default instance in the static block lets the runtime find it by class
        // before any message has been built.
        GeneratedMessageLite.registerDefaultInstance(PayloadFeeData.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The ordinals follow GeneratedMessageLite.MethodToInvoke in order: memoized-initialized
        // query, its setter, message info, new mutable instance, new builder, default instance,
        // parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // This name must match the data_ field so the runtime can locate the field
                    // when it builds the message info.
                    Object[] fieldNames = {"data_"};
                    PayloadFeeData defaultInstance = DEFAULT_INSTANCE;
                    return newMessageInfo(defaultInstance, "", fieldNames);
                }
            case 3:
                return new PayloadFeeData();
            case 4:
                return new ErrorHandlerContext(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked locking: the volatile read skips the lock once PARSER is set,
                    // and the second read inside the lock stops two threads from each creating a
                    // parser.
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (PayloadFeeData.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
            default:
                ProtoErrors.unsupported();
                return null;
        }
    }
}
