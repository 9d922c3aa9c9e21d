/*
 * Holds two packed color values for active and inactive icons. equals compares them through
 * ColorValues.areEqual, hashCode mixes their long hashes, and toString prints them with
 * Color2.describe.
 */
package unnamed;

public final class TabBarColorScheme {
    public final long activeIcon;
    public final long inactiveIcon;

    public TabBarColorScheme(long activeIcon, long inactiveIcon) {
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
    }

    @Override
    public final boolean equals(Object var1) {
        if (this != var1) {
            if (!(var1 instanceof TabBarColorScheme)) {
                return false;
            } else {
                TabBarColorScheme other = (TabBarColorScheme) var1;
                long otherActiveIcon = other.activeIcon;
                int tag = Color2.defaultTag;
                // Stops at the first color that differs, so inactiveIcon is compared only when
                // activeIcon matches.
                if (!ColorValues.areEqual(this.activeIcon, otherActiveIcon)) {
                    return false;
                } else {
                    return ColorValues.areEqual(this.inactiveIcon, other.inactiveIcon);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int tag = Color2.defaultTag;
        ColorValuesCompanion companion = ColorValues.Companion;
        int hash = Long.hashCode(this.activeIcon) * 31;
        // Combines as activeIcon hash times 31 plus inactiveIcon hash; active 1 and inactive 2
        // give 33.
        return Long.hashCode(this.inactiveIcon) + hash;
    }

    @Override
    public final String toString() {
        return "TabBarColorScheme(activeIcon=" + Color2.describe(this.activeIcon) + ", inactiveIcon=" + Color2.describe(this.inactiveIcon) + ")";
    }
}
