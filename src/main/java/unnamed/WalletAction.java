/*
 * Wallet operations, each carrying a fixed lowercase string in analyticsName.
 */
package unnamed;

public enum WalletAction {
    Transfer("transfer"),
    Swap("swap"),
    Stake("stake"),
    TonConnect("ton_connect");

    public final String analyticsName;

    WalletAction(String analyticsName) {
        this.analyticsName = analyticsName;
    }
}
