package unnamed

/**
 * Has no state or members, so only its type can carry meaning.
 */
class DefaultArgsMarker
