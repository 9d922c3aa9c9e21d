package unnamed;

public final class PresenceMessage extends GeneratedMessage3 {
    private static volatile MessageParser PARSER;
    public static final int PRESENCE_FIELD_NUMBER = 1;
    private static final PresenceMessage DEFAULT_INSTANCE = new PresenceMessage();
    private MapField presence_ = MapField.EMPTY;

    static {
        GeneratedMessage3.registerDefaultInstance(PresenceMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method) {
        switch (ComposeErrors.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objs = {
                        "presence_",
                        DescriptorRegistry.stringMessageType
                };
                return new MessageInfo2(
                        DEFAULT_INSTANCE,
                        "",
                        objs);
            }
            case 3: {
                return new PresenceMessage();
            }
            case 4: {
                return new ProxyBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PresenceMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new CryptoBootstrap(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                Failures.unsupported();
                return null;
        }
    }
}
