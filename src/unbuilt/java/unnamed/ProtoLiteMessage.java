package unnamed;

public final class ProtoLiteMessage extends vtn {
    private static final ProtoLiteMessage DEFAULT_INSTANCE;

    private byte memoizedIsInitialized;

    public ProtoLiteMessage() {
        super();
        memoizedIsInitialized = 2;
        this.zzb = psn.c;
    }

    public static ProtoLiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object m(int method, fun obj) {
        final int id = method - 1;

        if (id != 0) {
            if (id == 2) {
                return new ProtoBuilder(DEFAULT_INSTANCE, "\u0003\0", null);
            } else if (id != 3) {
                if (id != 4) {
                    if (id != 5) {
                        boolean b = true;

                        if (obj == null) {
                            b = false;
                        }

                        memoizedIsInitialized = (byte) (b ? 1 : 0);
                    } else {
                        return DEFAULT_INSTANCE;
                    }
                } else {
                    return new ProtoDefault(DEFAULT_INSTANCE, (byte) 0);
                }
            } else {
                return new ProtoLiteMessage();
            }
        } else {
            return memoizedIsInitialized;
        }

        return null;
    }

    static {
        ProtoLiteMessage instance = new ProtoLiteMessage();
        DEFAULT_INSTANCE = instance;
        fun.h(ProtoLiteMessage.class, instance);
    }
}
