package unnamed;

public final class WalletMessage extends AbstractBuilder {
    private static final WalletMessage DEFAULT_INSTANCE;
    private int count_;
    private int flags_;
    private String label_ = "";

    static {
        WalletMessage defaultInstance = new WalletMessage();
        DEFAULT_INSTANCE = defaultInstance;
        AbstractBuilder.registerDefaultInstance(WalletMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new u7o(WalletMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ContainmentUtilKt.verifier, ""});
            }
            case 3: {
                return new WalletMessage();
            }
            case 4: {
                return new ptn(WalletMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return WalletMessage.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
