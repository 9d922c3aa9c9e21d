package unnamed;

public final class DataMessage extends GeneratedMessage3 {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final DataMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private ByteBuffer2 data_ = ByteBuffer2.EMPTY;

    static {
        DataMessage dataMessage = new DataMessage();
        DEFAULT_INSTANCE = dataMessage;
        GeneratedMessage3.registerDefaultInstance(DataMessage.class, dataMessage);
    }

    public static DataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int action) {
        switch (ComposeErrors.toMethodIndex(action)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"data_"};
                DataMessage dataMessage = DEFAULT_INSTANCE;
                return new MessageInfo2(dataMessage, "", objArr);
            case 3:
                return new DataMessage();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DataMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new CryptoBootstrap(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                Failures.unsupported();
                return null;
        }
    }

    public final ByteBuffer2 getData() {
        return this.data_;
    }
}
