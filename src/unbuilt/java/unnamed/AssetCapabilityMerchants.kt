package unnamed
import kotlinx.serialization.Serializable as Serializable2
import kotlin.Lazy

@Serializable2
data class AssetCapabilityMerchants(
    val merchants: List<Any>? = null
) {
    companion object {
        private val childSerializers: Array<Lazy<*>> = arrayOf(LazyFactory.create(LazyMode.PUBLICATION, DefaultClientFactory(20)))
        private val childSerializers: Array<KSerializer2<*>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, DefaultClientFactory(20)))
    }
}
