package unnamed

/** A serializable navigation route (Send). */
interface NavRoute
