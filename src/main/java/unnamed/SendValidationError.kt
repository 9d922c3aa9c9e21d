package unnamed

/** Why an amount can't be sent (MaxBelowFee). */
interface SendValidationError
