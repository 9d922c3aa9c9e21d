package unnamed

import kotlinx.serialization.Serializable

/**
 * The perps API side of a position (Position, OpenPosition3, PerpsOrderService's position check);
 * a position without a usable side is none.
 */
@Serializable
enum class Side {
    long,
    short,
    none,
}
