/*
 * Serializable payload pairing account and API key indexes with a public key.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChangePubKey(
    val accountIndex: Long,
    val apiKeyIndex: Int,
    val pubKey: String
) {
    constructor(pubKey: String) : this(281474976710655L, 3, pubKey)
}
