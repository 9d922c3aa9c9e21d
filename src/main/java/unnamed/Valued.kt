package unnamed

/** An event of the perps size-change row ([SetValue]: the typed text; DispatchFunction6 names the same type RowEvent). */
interface Valued
