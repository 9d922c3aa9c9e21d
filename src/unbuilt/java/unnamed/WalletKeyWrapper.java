package unnamed;

public final class WalletKeyWrapper implements WalletKeyed, ye7 {
    public final Wallet wallet;

    public WalletKeyWrapper(Wallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public final re7 a() {
        return this.wallet;
    }

    // equality is delegated to the wrapped function
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WalletKeyed && (obj instanceof ye7)) {
            re7 service = ((ye7) obj).a();
            return this.wallet.equals(service);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wallet.hashCode();
    }
}
