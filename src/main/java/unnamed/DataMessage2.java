/*
 * Protobuf-lite message with one bytes field, data, numbered 1 and empty by default. The static
 * block builds the single default instance and registers it with GeneratedMessageLite, so the
 * runtime can find it by class. dynamicMethod answers each of the runtime's requests.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

public final class DataMessage2 extends GeneratedMessageLite {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final DataMessage2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private ByteString data_ = ByteString.EMPTY;

    static {
        DataMessage2 dataMessage = new DataMessage2();
        DEFAULT_INSTANCE = dataMessage;
        GeneratedMessageLite.registerDefaultInstance(DataMessage2.class, dataMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 and 1 cover memoized
        // initialization (always initialized, so 1), 2 builds message info naming data_, 3 gives a
        // new mutable instance, 4 a builder, 5 the default instance and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"data_"});
            case 3:
                return new DataMessage2();
            case 4:
                return new ErrorHandlerContext(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is read once without the lock, then read again inside it,
                // so racing threads create only one parser.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DataMessage2.class) {
                        try {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                return messageParser;
            default:
                Unreachable.fail();
                return null;
        }
    }
}
