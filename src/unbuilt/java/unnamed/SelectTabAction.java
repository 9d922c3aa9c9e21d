/*
 * Screen action carrying the tab to select, with equality and hashing based on that tab and text
 * of the form SelectTab(tab=...).
 */
package unnamed;

public final class SelectTabAction implements ScreenAction {
    public final TabType tab;

    public SelectTabAction(TabType tab) {
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Tabs are compared with ==, so two actions are equal only when they hold the same tab
            // instance.
            return (obj instanceof SelectTabAction) && this.tab == ((SelectTabAction) obj).tab;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectTab(tab=" + this.tab + ")";
    }
}
