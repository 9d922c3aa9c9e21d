/*
 * Enumerates origins, each constant carrying a lowercase snake_case string in value, for example
 * BrowserSearch holds browser_search and EarnYourVaults holds earn_your_vaults.
 */
package unnamed;

public enum Origin {
    Banner("banner"),
    Browser("browser"),
    BrowserSearch("browser_search"),
    BrowserConnected("browser_connected"),
    Push("push"),
    Sidebar("sidebar"),
    DeepLink("deep_link"),
    History("history"),
    Collectibles("collectibles"),
    Tonconnect("tonconnect"),
    EarnFeatured("earn_featured"),
    EarnYourVaults("earn_your_vaults"),
    EarnApy("earn_apy"),
    Dapp("dapp"),
    Shortcut("shortcut"),
    Other("other");

    public final String value;

    Origin(String value) {
        this.value = value;
    }
}
