package unnamed

/** A navigation event of the ramp screens (AutoNavigateCash, OpenP2PAction). */
interface NavigationEvent : ActionBase
