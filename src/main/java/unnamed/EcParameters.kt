package unnamed
import kotlinx.serialization.Serializable as RouteTarget

/**
 * Carries only a named-curve object identifier.
 */
@RouteTarget
data class EcParameters(val namedCurve: ObjectIdentifier2)
