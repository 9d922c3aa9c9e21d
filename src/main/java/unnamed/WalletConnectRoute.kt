/*
 * Describes the modal connect route: a fixed path, name and layout, plus the client token, public
 * key and optional theme sent as query parameters, with value-based equality.
 */
package unnamed

public class WalletConnectRoute(
    public val clientToken: String,
    public val publicKey: String,
    public val theme: Theme3?,
) : ButtonBase() {
    override fun getPath(): String =
        "/platform/v1/connect"
    override fun getName(): String =
        "connect"
    override fun getLayout(): ButtonLayout =
        ButtonLayout.Modal

    override fun getQueryParams(): List<Pair<String, String?>> =
        listOf(
            "clientToken" to clientToken,
            "publicKey" to publicKey,
            "theme" to theme?.value,
        )

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletConnectRoute) return false

        if (clientToken != other.clientToken) return false
        if (publicKey != other.publicKey) return false
        // Theme is compared by reference, so two routes are equal only when they hold the same
        // Theme3 instance or both hold null.
        if (theme !== other.theme) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clientToken.hashCode()
        result = result * 31 + publicKey.hashCode()
        // A null theme adds 0, which matches the case in equals where both themes are null.
        result = result * 31 + (theme?.hashCode() ?: 0)
        return result
    }
}
