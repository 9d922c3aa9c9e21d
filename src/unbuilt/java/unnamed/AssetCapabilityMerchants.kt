package unnamed

@Serializable2
data class AssetCapabilityMerchants(
    val merchants: List<Any>? = null
) {
    companion object {
        private val childSerializers: Array<KSerializer2<*>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, DefaultClientFactory(20)))
    }
}
