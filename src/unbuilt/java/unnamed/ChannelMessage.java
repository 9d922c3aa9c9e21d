package unnamed;

public final class ChannelMessage extends GeneratedMessage3 {
    public static final int CHANNEL_FIELD_NUMBER = 1;
    private String channel_ = "";
    private static final ChannelMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (ComposeErrors.toOrdinal(methodToInvoke)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objectArray = new Object[]{"channel_"};
                ChannelMessage defaultInstance = ChannelMessage.DEFAULT_INSTANCE;
                return new MessageInfo2(defaultInstance, "", objectArray);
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
                MessageParser messageParser = ChannelMessage.PARSER;
                if (messageParser == null) {
                    Class lock = ChannelMessage.class;
                    synchronized (lock) {
                        MessageParser messageParser2 = ChannelMessage.PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new CryptoBootstrap(ChannelMessage.DEFAULT_INSTANCE);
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
        ChannelMessage defaultInstance = new ChannelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage3.registerDefaultInstance(ChannelMessage.class, defaultInstance);
    }
}
