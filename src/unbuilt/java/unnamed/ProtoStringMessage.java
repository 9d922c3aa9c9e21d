package unnamed;

public final class ProtoStringMessage extends Holder5 {
    private int bitField;
    private static final ProtoStringMessage DEFAULT_INSTANCE = new ProtoStringMessage();
    private String text_ = "";

    static {
        Holder5.registerDefaultInstance(ProtoStringMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoStringMessage parseFrom(byte[] data) throws ProtoParseException {
        return (ProtoStringMessage) Holder5.parseFromBytes(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoStringMessage();
            case 4:
                return new RequestWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getText() {
        return this.text_;
    }
}
