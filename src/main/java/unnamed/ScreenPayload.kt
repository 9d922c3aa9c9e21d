package unnamed

/** The auto-close request that an Add or Reduce perps operation carries (AddOperation, ReduceAction). */
interface ScreenPayload
