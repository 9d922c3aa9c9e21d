package unnamed

/** A leverage choice ([Leverage]: a whole multiple). */
interface LeverageOption
