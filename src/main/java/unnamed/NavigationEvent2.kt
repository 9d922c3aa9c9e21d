package unnamed

/** A navigation event of the buy flow ([ContinuedPurchase]: go on with a purchase). */
interface NavigationEvent2
