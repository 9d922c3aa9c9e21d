/*
 * Protobuf-lite message with one bytes field, data_, which starts as the empty ByteString and is
 * read through getData. A static block builds the single default instance and registers it with
 * GeneratedMessageLite. The runtime then reaches parsing, building and metadata through
 * dynamicMethod, which answers by the ordinal of the requested action.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

public final class DataMessage extends GeneratedMessageLite {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final DataMessage DEFAULT_INSTANCE;
    /**
     * Created lazily on the first parser request. It is volatile so that a parser published by one
     * thread is seen fully built by others.
     */
    private static volatile Parser PARSER;
    private ByteString data_ = ByteString.EMPTY;

    static {
        DataMessage dataMessage = new DataMessage();
        DEFAULT_INSTANCE = dataMessage;
        GeneratedMessageLite.registerDefaultInstance(DataMessage.class, dataMessage);
    }

    public static DataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke action, Object arg0, Object arg1) {
        // Ordinals follow the MethodToInvoke order: get memoized-initialized, set
        // memoized-initialized, build message info, new mutable instance, new builder, default
        // instance, parser.
        switch (action.ordinal()) {
            case 0:
                // Reports the message as initialized (1) on every call, and case 1 ignores the
                // value it is asked to store.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"data_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DataMessage();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DataMessage.class) {
                        messageParser = PARSER;
                        // The second check inside the lock stops two racing threads from each
                        // installing their own parser.
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                ProtoErrors.unsupported();
                return null;
        }
    }

    public final ByteString getData() {
        return this.data_;
    }
}
