/*
 * Holds a public key and its secret key, both as strings.
 */
package unnamed

data class RNTCKeyPair(
    val publicKey: String,
    val secretKey: String,
)
