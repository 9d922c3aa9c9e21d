package unnamed
import kotlinx.serialization.Serializable as Serializable2
import kotlin.Lazy

@Serializable2
data class AssetCapabilityMerchants(
    val merchants: List<Any>? = null
) {
    companion object {
        private val childSerializers: Array<Lazy<*>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, DefaultClientFactory(20)))
    }
}
