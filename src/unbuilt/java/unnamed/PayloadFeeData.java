package unnamed;

public final class PayloadFeeData extends GeneratedMessage3 {
    public static final int DATA_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private static final PayloadFeeData DEFAULT_INSTANCE = new PayloadFeeData();
    private ByteBuffer2 data_ = ByteBuffer2.EMPTY;

    static {
        GeneratedMessage3.registerDefaultInstance(PayloadFeeData.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (MessageInfoFactory.methodKind(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] fieldNames = {"data_"};
                    PayloadFeeData defaultInstance = DEFAULT_INSTANCE;
                    return new MessageInfo2(defaultInstance, "", fieldNames);
                }
            case 3:
                return new PayloadFeeData();
            case 4:
                return new ErrorHandlerContext(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    MessageParser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (PayloadFeeData.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
            default:
                Failures.unsupported();
                return null;
        }
    }
}
