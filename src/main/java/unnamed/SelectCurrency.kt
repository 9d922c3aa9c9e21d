package unnamed
import kotlinx.serialization.Serializable as Serializable2

/**
 * Both fields default to null, so either may be absent.
 */
@Serializable2
data class SelectCurrency(
    val selectedCode: String? = null,
    val availableCodes: List<String>? = null,
) : CryptoAssetSource
