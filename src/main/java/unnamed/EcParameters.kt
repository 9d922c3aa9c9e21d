/*
 * Serializable holder that names its elliptic curve by an ObjectIdentifier2 value.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
data class EcParameters(val namedCurve: ObjectIdentifier2)
