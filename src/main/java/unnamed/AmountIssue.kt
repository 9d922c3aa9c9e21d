package unnamed

/**
 * Why an entered amount can't be sent as it is (MaxBelowReserve).
 */
interface AmountIssue
