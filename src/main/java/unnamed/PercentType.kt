package unnamed

/** A percent value ([PercentText]: the percent as text). */
interface PercentType
