package unnamed;

public final class TextConfig extends WrapperConfig {
    private static final TextConfig defaultInstance;
    // Field names are read reflectively by the message schema.
    private int zzb;
    private String zzd = "";
    private String zze = "";

    @Override
    public final Object buildMessage(int i) {
        Object[] objArr;
        switch (i - 1) {
            case 2:
                objArr = new Object[]{"", "", ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new TextConfig();
            case 4:
                return new TextConfigBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return WrapperConfig.createParser(TextConfig.class);
            default:
                return null;
        }
    }
    static {
        TextConfig textConfig = new TextConfig();
        defaultInstance = textConfig;
        WrapperConfig.registerDefaultInstance(TextConfig.class, textConfig);
    }
}
