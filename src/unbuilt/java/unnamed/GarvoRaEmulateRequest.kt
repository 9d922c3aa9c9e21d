/*
 * Serializable emulation request that holds a boc string and a list of params.
 */
package unnamed
import kotlinx.serialization.Serializable
import kotlin.Lazy

@Serializable
data class GarvoRaEmulateRequest(val boc: String, val params: List<Any?>) {
    companion object {
        /**
         * Only params needs a serializer, built lazily from ParamsSerializerFactory(9) on first
         * access.
         */
        val childSerializers: Array<Lazy<*>?> = arrayOf<Lazy<*>?>(
            null,
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                ParamsSerializerFactory(9)
            )
        )
    }
}
