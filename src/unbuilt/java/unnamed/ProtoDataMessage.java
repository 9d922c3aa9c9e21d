package unnamed;

public final class ProtoDataMessage extends fun implements wxn {

    private static final ProtoDataMessage DEFAULT_INSTANCE;

    static {
        ProtoDataMessage defaultInstance = new ProtoDataMessage();
        DEFAULT_INSTANCE = defaultInstance;
        fun.h(ProtoDataMessage.class, defaultInstance);
    }

    // Read reflectively by the protobuf runtime.
    private uun zzd = tyn.i;

    @Override
    public final Object m(int i, fun other) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", gan.class};
                ProtoDataMessage defaultInstance = DEFAULT_INSTANCE;
                return new xyn(defaultInstance, "", objArr);
            case 3:
                return new ProtoDataMessage();
            case 4:
                return new heo(DEFAULT_INSTANCE, (byte) 1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
