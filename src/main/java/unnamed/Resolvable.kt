package unnamed

/** An address lookup step: one to run (Resolve) or one done (FinalAddressStatus). */
interface Resolvable
