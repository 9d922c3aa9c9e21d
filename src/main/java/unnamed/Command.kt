package unnamed

/** A state that the status polls and the commands flows hand on (Processing, StillProcessingState...). */
interface Command
