package unnamed;

public final class WireMessage extends fun implements wxn {
    private static final WireMessage DEFAULT_INSTANCE = new WireMessage();
    // Field names are looked up reflectively by the message schema.
    private int zzd;
    private int zze;
    private int zzf;
    private String zzg = "";

    static {
        fun.h(WireMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object m(int method, fun other) {
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", "", "", hdn.A, ""};
                return new xyn(WireMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new WireMessage();
            }
            case 4: {
                return new mbo(WireMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return WireMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
