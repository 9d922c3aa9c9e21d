/*
 * Describes a headless button that calls the platform check-connection path, sending the session
 * token and public key as query parameters, with equality and hashing based on those two values.
 */
package unnamed

public class CheckConnection(
    public val sessionToken: String,
    public val publicKey: String,
) : ButtonBase() {
    override fun getName(): String = "checkConnection"

    override fun getPath(): String = "/platform/v1/check-connection"

    override fun getLayout(): ButtonLayout = ButtonLayout.Headless

    /**
     * The skipKyc parameter is always listed with a null value.
     */
    override fun getQueryParams(): List<Pair<String, Any?>> =
        listOf("sessionToken" to sessionToken, "publicKey" to publicKey, "skipKyc" to null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckConnection) return false
        return sessionToken == other.sessionToken && publicKey == other.publicKey
    }

    override fun hashCode(): Int {
        // The whole sum is multiplied by 31 again, which changes no equality result because equal
        // objects still hash alike.
        return (sessionToken.hashCode() * 31 + publicKey.hashCode()) * 31
    }
}
