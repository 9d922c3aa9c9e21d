package unnamed

/** The extra HTTP headers of a JSON-RPC call (CborCodec2.callNetwork/callBatch); [DEFAULT] adds none. */
object RpcCallOptions {
    @JvmField
    val DEFAULT: Map<String, String> = emptyMap()
}
