package unnamed;

public final class ProtobufMessage extends fun implements wxn {
    private static final ProtobufMessage DEFAULT_INSTANCE;
    private int count_;
    private int mode_;
    private pqn unknownFields = pqn.d;

    static {
        ProtobufMessage defaultInstance = new ProtobufMessage();
        DEFAULT_INSTANCE = defaultInstance;
        fun.h(ProtobufMessage.class, defaultInstance);
    }

    @Override
    public final Object m(int methodToInvoke, fun arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] defaultFields = {"", "", ""};
                return new xyn(DEFAULT_INSTANCE, "", defaultFields);

            case 3:
                return new ProtobufMessage();

            case 4:
                return new ProtoDefault(DEFAULT_INSTANCE, (byte) 2);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }
}
