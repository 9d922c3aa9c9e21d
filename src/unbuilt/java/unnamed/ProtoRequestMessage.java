package unnamed;

public final class ProtoRequestMessage extends fun implements wxn {
    private static final ProtoRequestMessage DEFAULT_INSTANCE;
    // field names are resolved reflectively by the message schema
    private int zzd;
    private nco zzf;
    private String zze = "";

    @Override
    public final Object m(int op, fun obj) {
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return new xyn(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoRequestMessage();
            case 4:
                return new mbo(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ProtoRequestMessage protoRequestMessage = new ProtoRequestMessage();
        DEFAULT_INSTANCE = protoRequestMessage;
        fun.h(ProtoRequestMessage.class, protoRequestMessage);
    }

}
