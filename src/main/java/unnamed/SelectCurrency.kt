/*
 * A serializable currency choice with an optional selected code and optional available codes.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
data class SelectCurrency(
    val selectedCode: String? = null,
    val availableCodes: List<String>? = null,
) : CryptoAssetSource
