package unnamed;

public final class SubscriptionMessage extends GeneratedMessage3 {
    public static final int CHANNEL_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER = null;
    public static final int TOKEN_FIELD_NUMBER = 2;
    public static final int TRACK_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int UNTRACK_FIELD_NUMBER = 5;
    private static final SubscriptionMessage DEFAULT_INSTANCE = new SubscriptionMessage();
    private int type_;
    private String channel_ = "";
    private String token_ = "";
    private ProtoList track_ = EmptyList.INSTANCE;
    private ProtoList untrack_ = EmptyList.INSTANCE;

    static {
        GeneratedMessage3.registerDefaultInstance(SubscriptionMessage.class, DEFAULT_INSTANCE);
    }

    public static SubscriptionMessageBuilder newBuilder() {
        return (SubscriptionMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (ComposeErrors.toMethodIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"channel_", "token_", "type_", "track_", SubscriptionItems.class, "untrack_"});
            case 3:
                return new SubscriptionMessage();
            case 4:
                return new SubscriptionMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                MessageParser messageParser2 = messageParser;
                if (messageParser == null) {
                    synchronized (SubscriptionMessage.class) {
                        MessageParser messageParser3 = PARSER;
                        messageParser2 = messageParser3;
                        if (messageParser3 == null) {
                            CryptoBootstrap defaultInstanceBasedParser = new CryptoBootstrap(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            messageParser2 = defaultInstanceBasedParser;
                        }
                    }
                }
                return messageParser2;
            default:
                MessageErrors.unsupported();
                return null;
        }
    }

    public final void setChannel(String str) {
        this.channel_ = str;
    }

    public final void setToken(String str) {
        str.getClass();
        this.token_ = str;
    }
}
