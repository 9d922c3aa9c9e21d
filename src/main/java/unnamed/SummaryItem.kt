package unnamed

/**
 * One row of a summary list ([Amount]).
 */
interface SummaryItem
