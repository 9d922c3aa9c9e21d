package unnamed;

public final class StringPairMessage extends GeneratedMessage implements Checkable {
    private static final StringPairMessage DEFAULT_INSTANCE;
    // The message schema resolves these fields reflectively by name.
    private int zzd;
    private byte memoizedIsInitialized = 2;
    private String zze;
    private String zzf;

    static {
        StringPairMessage p = new StringPairMessage();
        DEFAULT_INSTANCE = p;
        GeneratedMessage.registerDefaultInstance(StringPairMessage.class, p);
    }

    public StringPairMessage() {
        zze = "";
        zzf = "";
    }

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage arg) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] fields = new Object[]{"", "", ""};
                return new ProtoBuilder(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new StringPairMessage();
            case 4:
                return new ProtoDefault(DEFAULT_INSTANCE, (byte) 5);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final String getFirstValue() {
        return this.zze;
    }

    public final String getSecondValue() {
        return this.zzf;
    }
}
