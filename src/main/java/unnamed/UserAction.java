/*
 * Enumerates user actions, each paired with a lowercase string kept in value.
 */
package unnamed;

public enum UserAction {
    Transfer("transfer"),
    Staking("staking"),
    Pool("pool"),
    Swap("swap"),
    Deposit("deposit"),
    Withdraw("withdraw"),
    Action("action"),
    Publish("publish"),
    ExternalSign("external_sign"),
    Tonconnect("tonconnect"),
    WalletConnect("wallet_connect"),
    Dapp("dapp"),
    Battery("battery"),
    Browser("browser"),
    Migration("migration"),
    Trading("trading"),
    TradeAsset("trade_asset"),
    Story("story"),
    Receive("receive"),
    Backup("backup"),
    AddWallet("add_wallet"),
    Main("main"),
    Raffle("raffle"),
    Perps("perps"),
    Unknown("unknown");

    /**
     * The string form of the constant: multiword names become underscored text, so ExternalSign
     * maps to external_sign and AddWallet to add_wallet, and Unknown maps to unknown.
     */
    public final String value;

    UserAction(String value) {
        this.value = value;
    }
}
