/*
 * Holds a client token and an optional theme for a ButtonBase and exposes them as query
 * parameters, with equality and hashing based on those two fields.
 */
package unnamed

public class ClientThemeParams(
    private val clientToken: String,
    private val theme: Theme3?
) : ButtonBase() {
    
    /**
     * When theme is null, the "theme" pair is still emitted, with a null value.
     */
    override fun getQueryParams(): List<Pair<String, Any?>> {
        return listOf(
            "clientToken" to clientToken,
            "theme" to theme?.value
        )
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        
        if (other !is ClientThemeParams) {
            return false
        }
        
        // The token is compared by value, but the theme by reference.
        return clientToken == other.clientToken && theme === other.theme
    }
    
    override fun hashCode(): Int {
        var result = clientToken.hashCode()
        result = result * 31 + (theme?.hashCode() ?: 0)
        return result
    }
}
