package unnamed

/** The warning a perps auto-close entry may carry; no file reads a member of it. */
interface PerpsAutoCloseWarning
