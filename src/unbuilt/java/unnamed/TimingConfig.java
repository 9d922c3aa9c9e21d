package unnamed;

public final class TimingConfig extends WrapperConfig {
    private int flags;
    private int timeoutSeconds = 14;
    private int retryCount = 11;
    private int backoffSeconds = 60;
    private int maxAttempts = 13;
    private int pollIntervalSeconds = 11;
    private static final TimingConfig DEFAULT_INSTANCE;

    @Override
    public final Object buildMessage(int method) {
        switch (method - 1) {
            case 2:
                Object[] fields = new Object[]{"", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new TimingConfig();
            case 4:
                return new TimingConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return WrapperConfig.parserFor(TimingConfig.class);
            default:
                return null;
        }
    }

    static {
        TimingConfig instance = new TimingConfig();
        DEFAULT_INSTANCE = instance;
        WrapperConfig.registerDefaultInstance(TimingConfig.class, instance);
    }
}
