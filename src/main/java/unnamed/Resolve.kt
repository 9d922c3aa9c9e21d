/*
 * Holds an address plus a flag asking for its public key, as a Resolvable.
 */
package unnamed

data class Resolve(
    val addr: kotlin.String,
    val fetchPublicKey: kotlin.Boolean
) : Resolvable
