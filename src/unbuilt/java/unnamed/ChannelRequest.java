package unnamed;

public final class ChannelRequest extends wk7 {
    public static final int CHANNEL_FIELD_NUMBER = 1;
    private static final ChannelRequest DEFAULT_INSTANCE;
    private static volatile l5d PARSER;
    private String channel_ = "";

    static {
        ChannelRequest channelRequest = new ChannelRequest();
        DEFAULT_INSTANCE = channelRequest;
        wk7.t(ChannelRequest.class, channelRequest);
    }

    @Override // unnamed.wk7
    public final Object l(int method) {
        switch (ComposeErrors.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new xug(DEFAULT_INSTANCE, "", new Object[]{"channel_"});
            case 3:
                return new ChannelRequest();
            case 4:
                return new z50(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                l5d messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ChannelRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new pk7(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                Failures.unreachable();
                return null;
        }
    }
}
