package unnamed;

public final class ChainMessage extends bdn {
    private static final ChainMessage DEFAULT_INSTANCE;
    private int zzb;
    private int zzg;
    private String zzd = "";
    private String zze = "";
    private String zzf = "";
    private String zzh = "";

    static {
        ChainMessage chainMessage = new ChainMessage();
        DEFAULT_INSTANCE = chainMessage;
        bdn.o(ChainMessage.class, chainMessage);
    }

    public static ChainMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(int i) {
        switch (i - 1) {
            case 2:
                return new ien(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ChainMessage();
            case 4:
                return new ChainMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return bdn.m(ChainMessage.class);
            default:
                return null;
        }
    }

    public final int getCount() {
        return this.zzg;
    }

    public final String getUrl() {
        return this.zzh;
    }
}
