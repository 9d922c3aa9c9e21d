/*
 * Serializable entry that lists payment methods for one country code and currency.
 */
package unnamed
import kotlinx.serialization.Serializable
import kotlin.Lazy

@Serializable
data class GetFiatMethods200ResponseDataLayoutByCountryInner(
    val countryCode: String,
    val currency: String,
    val methods: List<Any?>,
) {
    companion object {
        /**
         * The two string fields get null entries, and the methods list serializer comes lazily
         * from SerializerProvider24(29).
         */
        val childSerializers: Array<Lazy<*>?> = arrayOf<Lazy<*>?>(
            null,
            null,
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                SerializerProvider24(29)
            )
        )
    }
}
