/*
 * A protobuf-lite message with one string field, channel_, at field number 1. The static block
 * creates and registers the shared default instance. The lite runtime then calls dynamicMethod to
 * get that instance, fresh instances, a builder and a parser that is created only when first
 * needed.
 */
package unnamed;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ChannelRequest extends GeneratedMessageLite {
    public static final int CHANNEL_FIELD_NUMBER = 1;
    private static final ChannelRequest DEFAULT_INSTANCE;
    /**
     * Stays null until the first parser request; volatile so the double-checked lock in case 6
     * hands other threads a fully built parser.
     */
    private static volatile Parser PARSER;
    private String channel_ = "";

    static {
        ChannelRequest channelRequest = new ChannelRequest();
        DEFAULT_INSTANCE = channelRequest;
        GeneratedMessageLite.registerDefaultInstance(ChannelRequest.class, channelRequest);
    }

    @Override // unnamed.wk7
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reports the message as
        // initialized, 1 ignores the set request, 2 gives the field layout, 3 a new instance, 4 a
        // builder, 5 the default instance and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"channel_"});
            case 3:
                return new ChannelRequest();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ChannelRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Other ordinals go to ProtoErrors.unsupported, and null is returned only if that
                // call returns.
                ProtoErrors.unsupported();
                return null;
        }
    }
}
