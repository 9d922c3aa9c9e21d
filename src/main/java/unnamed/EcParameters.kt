package unnamed

/**
 * Carries only a named-curve object identifier.
 */
@RouteTarget
data class EcParameters(val namedCurve: ObjectIdentifier2)
