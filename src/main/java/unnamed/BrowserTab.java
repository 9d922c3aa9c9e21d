/*
 * Enumerates two tabs; Home has ordinal 0 and Browser ordinal 1.
 */
package unnamed;

public enum BrowserTab {

    Home,
    Browser;

    BrowserTab() {}
}
