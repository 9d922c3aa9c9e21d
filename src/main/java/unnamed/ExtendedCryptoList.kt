/*
 * Serializable crypto filter that defaults to all asset types and no preferred currency.
 */
package unnamed
import kotlinx.serialization.Serializable
import unnamed.Selectable as CryptoFilter

@Serializable
data class ExtendedCryptoList(
    val filter: AssetType2 = AssetType2.All,
    val preferredCurrency: String? = null
) : CryptoFilter {
    companion object {
        /**
         * One slot per property in declaration order; only filter gets a serializer.
         */
        @JvmField
        val childSerializers = arrayOf(
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                { AssetType2.serializer() }
            ), null
        )
    }
}
