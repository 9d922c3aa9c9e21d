package unnamed;

public final class KeyVersionMessage extends GeneratedMessage3 {
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 2;
    private static final KeyVersionMessage DEFAULT_INSTANCE = new KeyVersionMessage();
    private long version_;
    private String key_ = "";

    static {
        GeneratedMessage3.registerDefaultInstance(KeyVersionMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (ComposeErrors.toMethodIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"key_", "version_"});
            case 3:
                return new KeyVersionMessage();
            case 4:
                return new KeyVersionMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (KeyVersionMessage.class) {
                        MessageParser messageParser2 = PARSER;
                        messageParser = messageParser2;
                        if (messageParser2 == null) {
                            CryptoBootstrap defaultInstanceBasedParser = new CryptoBootstrap(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            messageParser = defaultInstanceBasedParser;
                        }
                    }
                }
                return messageParser;
            default:
                MessageErrors.unsupported();
                return null;
        }
    }
}
