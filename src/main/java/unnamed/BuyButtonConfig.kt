/*
 * Describes an inline button at a fixed path whose query parameters come from the constructor
 * values. Equality and hashing compare all five values.
 */
package unnamed

public class BuyButtonConfig(
    val clientToken: String,
    val signature: String,
    val externalTransactionId: String,
    val theme: Theme3?,
    val googlePayButtonSettings: String
) : ButtonBase() {

    override fun getName(): String =
        "buyButton"

    override fun getPath(): String =
        "/platform/v1/buy-button"

    override fun getLayout(): ButtonLayout =
        ButtonLayout.Inline

    /**
     * Theme is optional, and when it is null the "theme" pair is still listed, carrying a null
     * value.
     */
    override fun getQueryParams(): List<Pair<String, String?>> = listOf(
        "clientToken" to clientToken,
        "signature" to signature,
        "externalTransactionId" to externalTransactionId,
        "theme" to theme?.value,
        "googlePayButtonSettings" to googlePayButtonSettings
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuyButtonConfig) return false
        return clientToken == other.clientToken &&
            signature == other.signature &&
            externalTransactionId == other.externalTransactionId &&
            theme == other.theme &&
            googlePayButtonSettings == other.googlePayButtonSettings
    }

    /**
     * Mixes the five hashes in the same order equals compares them, with a null theme counted as
     * 0, so equal configs hash alike.
     */
    override fun hashCode(): Int {
        var result = clientToken.hashCode()
        result = result * 31 + signature.hashCode()
        result = result * 31 + externalTransactionId.hashCode()
        result = result * 31 + (theme?.hashCode() ?: 0)
        return result * 31 + googlePayButtonSettings.hashCode()
    }

}
