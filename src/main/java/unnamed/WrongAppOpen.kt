/*
 * Serializable failure naming the app that opened instead of the expected request.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WrongAppOpen(
    val openAppName: String,
    val expected: AppRequest
) : FailureType
