/*
 * Two screens, each holding its route string, "main" or "wallets_list".
 */
package unnamed;

public enum ScreenRoute2 {
    MAIN("main"),
    WALLETS_LIST("wallets_list");
    
    public final String route;

    private ScreenRoute2(String route) {
        this.route = route;
    }
}
