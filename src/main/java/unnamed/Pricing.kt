package unnamed

/** The side of a perps position or order; its name is stored as an operation's side. */
enum class Pricing { LONG, SHORT }
