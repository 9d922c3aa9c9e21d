package unnamed

/** The value a StateHolder holds. */
interface HeldState
