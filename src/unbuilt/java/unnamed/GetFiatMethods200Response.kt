/*
 * Serializable response carrying a success flag and optional fiat-method data, defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GetFiatMethods200Response(
    val success: Boolean,
    val data: FiatMethodsData? = null,
)
