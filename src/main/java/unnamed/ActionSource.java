/*
 * Lists where an action started, and pairs each constant with a fixed lowercase label held in the
 * label field.
 */
package unnamed;

public enum ActionSource {
    Wallet("wallet"),
    Settings("settings"),
    TronFees("tron_fees"),
    InsufficientFunds("insufficient_funds"),
    Deeplink("deeplink"),
    Send("send"),
    BatteryBanner("battery_banner");

    public final String label;

    ActionSource(String labelx) {
        this.label = labelx;
    }
}
