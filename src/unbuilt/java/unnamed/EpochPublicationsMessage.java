package unnamed;

public final class EpochPublicationsMessage extends GeneratedMessage3 {
    public static final int EPOCH_FIELD_NUMBER = 2;
    public static final int OFFSET_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER = null;
    public static final int PUBLICATIONS_FIELD_NUMBER = 1;
    private static final EpochPublicationsMessage DEFAULT_INSTANCE = new EpochPublicationsMessage();
    private ProtoList publications_ = EmptyList.EMPTY;
    private String epoch_ = "";
    private long offset_ = 0;

    static {
        GeneratedMessage3.registerDefaultInstance(EpochPublicationsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (ComposeErrors.ordinalOf(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"publications_", PayloadMessage.class, "epoch_", "offset_"});
            case 3:
                return new EpochPublicationsMessage();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EpochPublicationsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new CryptoBootstrap(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                Failures.raise();
                return null;
        }
    }
}
