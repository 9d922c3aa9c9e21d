/*
 * Maps five screen identifiers to fixed snake_case route strings, which are kept in the public
 * route field.
 */
package unnamed;

public enum ScreenRoute {
    WalletScreen("wallet_screen"),
    JettonScreen("jetton_screen"),
    TabBar("tab_bar"),
    DeepLink("deep_link"),
    QrCode("qr_code");

    public final String route;

    ScreenRoute(String route) {
        this.route = route;
    }
}
