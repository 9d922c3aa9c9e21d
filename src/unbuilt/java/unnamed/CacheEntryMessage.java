package unnamed;

public final class CacheEntryMessage extends GeneratedMessage3 {
    private static final CacheEntryMessage DEFAULT_INSTANCE;
    public static final int EXPIRES_FIELD_NUMBER = 1;
    public static final int ITEMS_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int TTL_FIELD_NUMBER = 2;
    private boolean expires_;
    private ProtoList items_ = GeneratedMessageList.EMPTY;
    private int ttl_;

    static {
        DEFAULT_INSTANCE = new CacheEntryMessage();
        GeneratedMessage3.registerDefaultInstance(CacheEntryMessage.class, DEFAULT_INSTANCE);
    }

    public static CacheEntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int n) {
        switch (MessageMethods.index(n)) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fields = {"expires_", "ttl_", "items_", PayloadMessage.class};
                CacheEntryMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo2(defaultInstance, "", fields);
            }
            case 3: {
                return new CacheEntryMessage();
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
                    synchronized (CacheEntryMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            default: {
                Failures.unreachable();
                return null;
            }
        }
    }

    public final boolean getExpires() {
        return this.expires_;
    }

    public final int getTtl() {
        return this.ttl_;
    }
}
