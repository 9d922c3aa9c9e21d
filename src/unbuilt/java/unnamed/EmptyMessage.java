package unnamed;

public final class EmptyMessage extends LiteMessage {
    private static volatile MessageParser PARSER;
    private static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    static {
        LiteMessage.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object buildMessage(int method) {
        switch (ProtoMethods.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                ProtoErrors.unreachable();
                return null;
        }
    }
}
