/*
 * Wraps one non-null WalletRepository4, stored as source, in a BaseRepository subclass.
 */
package unnamed;

public final class FeatureScope extends BaseRepository {
    public final WalletRepository4 source;

    public FeatureScope(WalletRepository4 walletRepository4) {
        walletRepository4.getClass();
        this.source = walletRepository4;
    }
}
