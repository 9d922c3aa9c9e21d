package unnamed;

public final class SignatureItems extends GeneratedMessage3 {
    public static final int SIGNATURE_FIELD_NUMBER = 1;
    private String signature_ = "";
    public static final int ITEMS_FIELD_NUMBER = 2;
    private ProtoList items_ = EmptyList.EMPTY;
    private static final SignatureItems DEFAULT_INSTANCE = new SignatureItems();
    private static volatile MessageParser PARSER;

    @Override
    public final Object dynamicMethod(int n) {
        switch (ComposeErrors.methodToInvoke(n)) {
            default: {
                break;
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objectArray = new Object[]{"signature_", "items_", KeyVersionMessage.class};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new SignatureItems();
            }
            case 4: {
                return new ErrorHandlerContext(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    MessageParser messageParser2;
                    synchronized (SignatureItems.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new CryptoBootstrap(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                    return messageParser2;
                }
                return messageParser;
            }
        }
        ProtoErrors.unreachable();
        return null;
    }

    static {
        GeneratedMessage3.registerDefaultInstance(SignatureItems.class, DEFAULT_INSTANCE);
    }
}
