package unnamed;

public final class ProtoMessage extends GeneratedMessage implements Checkable {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private String label_ = "";
    private String value_ = "";

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fields = {"", "", ""};
                return new ProtoBuilder(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoDefault(DEFAULT_INSTANCE, (byte) 7);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final String getLabel() {
        return this.label_;
    }

    public final String getValue() {
        return this.value_;
    }
}
