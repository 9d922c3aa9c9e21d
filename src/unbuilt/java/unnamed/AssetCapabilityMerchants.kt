/*
 * Serializable holder for an optional, untyped merchants list that defaults to null.
 */
package unnamed
import kotlinx.serialization.Serializable
import kotlin.Lazy

@Serializable
data class AssetCapabilityMerchants(
    val merchants: List<Any>? = null
) {
    companion object {
        /**
         * PUBLICATION mode lets concurrent threads each run the initializer, and the first stored
         * value wins.
         */
        private val childSerializers: Array<Lazy<*>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, DefaultClientFactory(20)))
    }
}
