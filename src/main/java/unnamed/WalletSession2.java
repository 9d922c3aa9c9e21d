/*
 * Holds three references. The clock.getClass() call makes the constructor throw
 * NullPointerException on a null clock, while account and assets may be null.
 */
package unnamed;

public final class WalletSession2 {
    public final WrappedThrowable3 account;
    public final AssetType assets;
    public final ScreenState clock;

    public WalletSession2(WrappedThrowable3 account, AssetType assets, ScreenState clock) {
        clock.getClass();
        this.account = account;
        this.assets = assets;
        this.clock = clock;
    }
}
