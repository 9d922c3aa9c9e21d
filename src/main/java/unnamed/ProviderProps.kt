/*
 * Groups a jetton symbol with a provider's name and domain as an immutable value whose equality
 * compares all three strings one by one.
 */
package unnamed

public class ProviderProps(
    public val jettonSymbol: String,
    public val providerName: String,
    public val providerDomain: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProviderProps) {
            return false
        }

        if (jettonSymbol != other.jettonSymbol) {
            return false
        }
        if (providerName != other.providerName) {
            return false
        }
        if (providerDomain != other.providerDomain) {
            return false
        }

        return true
    }

    /**
     * Combines the three strings in declaration order as result = 31 * result + next, so swapping
     * two values usually changes the hash even though the set of strings is the same.
     */
    override fun hashCode(): Int {
        var result = jettonSymbol.hashCode()
        result = 31 * result + providerName.hashCode()
        result = 31 * result + providerDomain.hashCode()
        return result
    }

    override fun toString(): String {
        return "Props(jettonSymbol=$jettonSymbol, providerName=$providerName, providerDomain=$providerDomain)"
    }
}
