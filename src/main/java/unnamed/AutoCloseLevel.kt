package unnamed

import kotlinx.serialization.Serializable

/**
 * A take-profit or stop-loss level of the perps API's AutoCloseConfig (AutoCloseField in its Java
 * serializer). No file reads a member of it.
 */
@Serializable
class AutoCloseLevel
