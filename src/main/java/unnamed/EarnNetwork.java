/*
 * An immutable pair of an integer icon and a name, with equality and hashing over both fields and
 * text formatting handed to an external helper.
 */
package unnamed;

public final class EarnNetwork {

    public final int icon;

    public final String name;

    public EarnNetwork(final int icon, final String name) {
        this.icon = icon;
        this.name = name;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof EarnNetwork) {
                final EarnNetwork network = (EarnNetwork) o;
                // The name must be non-null here, because equals is called on it directly.
                if (this.icon == network.icon && this.name.equals(network.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.icon);
        // This is the usual 31-multiplier combination: an icon of 2 and a name hash of h give 62 +
        // h.
        return this.name.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return com.appsflyer.internal.j.a(this.icon, "EarnNetwork(icon=", ", name=", this.name, ")");
    }
}
