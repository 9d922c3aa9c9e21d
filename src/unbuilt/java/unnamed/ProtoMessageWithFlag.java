package unnamed;

public final class ProtoMessageWithFlag extends GeneratedMessage implements ProtoMarker {
    private static final ProtoMessageWithFlag DEFAULT_INSTANCE = new ProtoMessageWithFlag();
    private int bits;
    private boolean enabled;
    private NestedMessage settings;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessageWithFlag.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoBuilder(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageWithFlag();
            case 4:
                return new FunctionWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
