package unnamed

/** Where a ramp flow continues (ContinueAction). */
interface ContinueTarget
