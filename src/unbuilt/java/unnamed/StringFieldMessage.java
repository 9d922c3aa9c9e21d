package unnamed;

public final class StringFieldMessage extends LiteMessage {
    private static final StringFieldMessage DEFAULT_INSTANCE;
    private int bitField;
    private String text;

    static {
        StringFieldMessage stringMessage = new StringFieldMessage();
        DEFAULT_INSTANCE = stringMessage;
        LiteMessage.registerDefaultInstance(StringFieldMessage.class, stringMessage);
    }

    public StringFieldMessage() {
        this.text = "";
        this.bitField = 0;
    }

    @Override
    public final Object dynamicMethod(int methodId) {
        int selector = methodId - 1;
        if (selector != 0) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RequestWrapper(DEFAULT_INSTANCE);
                }
                return new StringFieldMessage();
            }
            Object[] objects = {"", ""};
            StringFieldMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
