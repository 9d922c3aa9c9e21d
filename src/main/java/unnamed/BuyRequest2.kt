/*
 * Describes a headless platform buy call named "buy" at /platform/v1/buy. It sends a client token,
 * a signature and an optional external transaction id as query parameters. Equality and hashing
 * are built from all three values.
 */
package unnamed

class BuyRequest2 (
    val clientToken: String,
    val signature: String,
    val externalTransactionId: String?
) : ButtonBase() {
    override fun getLayout() = ButtonLayout.Headless

    override fun getName() = "buy"

    override fun getPath() = "/platform/v1/buy"

    /**
     * A null externalTransactionId still appears in the list, as a pair whose value is null.
     */
    override fun getQueryParams(): List<Pair<String, String?>> =
        listOf(
            "clientToken" to clientToken,
            "signature" to signature,
            "externalTransactionId" to externalTransactionId
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BuyRequest2) {
            return false
        }
        if (clientToken != other.clientToken) {
            return false
        }
        if (signature != other.signature) {
            return false
        }
        if (externalTransactionId != other.externalTransactionId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = clientToken.hashCode()
        result = 31 * result + signature.hashCode()
        // A null id hashes as 0, which agrees with equals treating two null ids as equal.
        result = 31 * result + (externalTransactionId?.hashCode() ?: 0)
        return result
    }
}
