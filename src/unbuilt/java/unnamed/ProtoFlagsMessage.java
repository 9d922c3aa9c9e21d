package unnamed;

public final class ProtoFlagsMessage extends fun implements wxn {

    private static final ProtoFlagsMessage DEFAULT_INSTANCE;
    // Read reflectively by the protobuf runtime.
    private int zzd;
    private int zze;

    static {
        ProtoFlagsMessage defaultInstance = new ProtoFlagsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        fun.h(ProtoFlagsMessage.class, defaultInstance);
    }

    @Override
    public final Object m(int i, fun other) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                ProtoFlagsMessage defaultInstance = DEFAULT_INSTANCE;
                return new xyn(defaultInstance, "", objArr);
            case 3:
                return new ProtoFlagsMessage();
            case 4:
                return new heo(DEFAULT_INSTANCE, (byte) 29);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
