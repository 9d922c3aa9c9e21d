package unnamed;

public final class WalletEventMessage extends r1o {
    private static final WalletEventMessage DEFAULT_INSTANCE = new WalletEventMessage();
    // field names are resolved by name through the message schema
    private int zzd;
    private InnerMessage zze;
    private long zzf;

    static {
        r1o.f(WalletEventMessage.class, DEFAULT_INSTANCE);
    }

    public static SafeWrapper newBuilder() {
        return (SafeWrapper) DEFAULT_INSTANCE.k();
    }

    public static void setPayload(WalletEventMessage message, InnerMessage payload) {
        message.zze = payload;
        message.zzd |= 1;
    }

    public static void setTimestamp(WalletEventMessage message, long time) {
        message.zzd |= 2;
        message.zzf = time;
    }

    @Override
    public final Object j(int i) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new u7o(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (i2 == 3) {
                return new WalletEventMessage();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            return new SafeWrapper(DEFAULT_INSTANCE);
        }
        return (byte) 1;
    }
}
