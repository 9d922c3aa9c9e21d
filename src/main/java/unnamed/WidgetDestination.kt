/*
 * Describes a modal button target that opens the widget at the buy flow, with the client token,
 * quote signature, optional external transaction id and theme value as query parameters. As a
 * plain class, it defines its own equality and hashing over all four constructor values.
 */
package unnamed

/** Opens the widget buy flow at a previously issued quote. */
internal class WidgetDestination(
    val clientToken: String,
    val quoteSignature: String,
    val externalTransactionId: String?,
    val theme: Theme3?,
) : ButtonBase() {
    override fun getPath(): String =
        "/platform/v1/widget"
    override fun getLayout(): ButtonLayout =
        ButtonLayout.Modal
    override fun getName(): String =
        "widget"
    /**
     * Optional entries keep their key and carry null when absent.
     */
    override fun getQueryParams(): List<Pair<String, String?>> =
        listOf(
            "flow" to "buy",
            "clientToken" to clientToken,
            "quoteSignature" to quoteSignature,
            "externalTransactionId" to externalTransactionId,
            "theme" to theme?.value,
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetDestination) return false
        if (clientToken != other.clientToken) return false
        if (quoteSignature != other.quoteSignature) return false
        if (externalTransactionId != other.externalTransactionId) return false
        return theme == other.theme
    }

    /**
     * Null fields count as 0, so the hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = clientToken.hashCode()
        result = result * 31 + quoteSignature.hashCode()
        result = result * 31 + (externalTransactionId?.hashCode() ?: 0)
        result = result * 31 + (theme?.hashCode() ?: 0)
        return result
    }
}
