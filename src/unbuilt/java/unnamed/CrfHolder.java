/*
 * Holds a WalletRepository3; getClass() throws NullPointerException on a null argument before the
 * field is set.
 */
package unnamed;

public final class CrfHolder {

    public final WalletRepository3 source;
    public CrfHolder(WalletRepository3 walletRepository3) {
        super();
        walletRepository3.getClass();
        this.source = walletRepository3;
    }
}
