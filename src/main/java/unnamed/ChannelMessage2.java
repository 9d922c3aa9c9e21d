/*
 * Defines a protobuf-lite message with five fields (channel string, data bytes, type int, key
 * string, removed flag), and GeneratedMessageLite reaches all of its runtime behaviour through
 * dynamicMethod. The static block creates and registers the default instance before any other
 * member is used. That one instance then backs the builder, the default-instance query and the
 * parser. The parser is built lazily on first request and shared through a volatile field.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

public final class ChannelMessage2 extends GeneratedMessageLite {
    public static final int CHANNEL_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 2;
    /**
     * Shared empty message, registered with GeneratedMessageLite so the runtime can look up this
     * class's schema and defaults.
     */
    private static final ChannelMessage2 DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 4;
    /**
     * Filled lazily by the parser case of dynamicMethod; volatile so the double-checked read sees
     * a fully built parser.
     */
    private static volatile Parser PARSER = null;
    public static final int REMOVED_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 3;
    private String channel_ = "";
    private ByteString data_ = ByteString.EMPTY;
    private String key_ = "";
    private boolean removed_;
    private int type_;

    static {
        ChannelMessage2 channelMessage2 = new ChannelMessage2();
        DEFAULT_INSTANCE = channelMessage2;
        GeneratedMessageLite.registerDefaultInstance(ChannelMessage2.class, channelMessage2);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 get memoized is-initialized, 1
        // set memoized, 2 build message info, 3 new mutable instance, 4 new builder, 5 default
        // instance, 6 parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // There are no required fields, so the message always reports itself initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // These names must match the private fields above, because the runtime reaches the
                // fields by name.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"channel_", "data_", "type_", "key_", "removed_"});
            case 3:
                return new ChannelMessage2();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = PARSER;
                // The second check inside the lock keeps two racing threads from each installing a
                // parser.
                if (messageParser == null) {
                    synchronized (ChannelMessage2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                ThrowHelper.unexpectedCase();
                return null;
        }
    }
}
