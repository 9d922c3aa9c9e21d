/*
 * Defines a lite protocol-buffer message with one string field, channel_, under field number 1.
 * The protobuf runtime does not call separate methods for its work; it calls dynamicMethod with an
 * enum value and uses the ordinal to ask for the initialization flag, the field layout, a new
 * instance, a builder, the default instance or the parser. The default instance that several of
 * those answers return is built in the static initializer.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ChannelMessage extends GeneratedMessageLite {
    public static final int CHANNEL_FIELD_NUMBER = 1;
    /**
     * Defaults to an empty string rather than null.
     */
    private String channel_ = "";
    private static final ChannelMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                // Answers the memoized-initialization query with 1, meaning the message counts as
                // initialized.
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The runtime locates channel_ through this name, so renaming the field means
                // changing this entry too.
                Object[] objectArray = new Object[]{"channel_"};
                ChannelMessage defaultInstance = ChannelMessage.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objectArray);
            }
            case 3: {
                return new ChannelMessage();
            }
            case 4: {
                return new ProxyBuilder(ChannelMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ChannelMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked lazy creation: the volatile read skips the lock once PARSER is
                // set, and the second read inside the lock keeps two threads from each installing
                // a parser.
                Parser messageParser = ChannelMessage.PARSER;
                if (messageParser == null) {
                    Class lock = ChannelMessage.class;
                    synchronized (lock) {
                        Parser messageParser2 = ChannelMessage.PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(ChannelMessage.DEFAULT_INSTANCE);
                            ChannelMessage.PARSER = messageParser2;
                        }
                        return messageParser2;
                    }
                }
                return messageParser;
            }
            default: {
                BranchErrors.noMatch();
                return null;
            }
        }
    }

    static {
        // Must finish before dynamicMethod serves cases 2, 4, 5 or 6, which all read
        // DEFAULT_INSTANCE. Registering it lets GeneratedMessageLite look the default up by class.
        ChannelMessage defaultInstance = new ChannelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChannelMessage.class, defaultInstance);
    }
}
