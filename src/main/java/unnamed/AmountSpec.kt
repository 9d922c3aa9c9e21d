package unnamed

/** An amount as the user gives it ([AmountInput]: the amount's text). */
interface AmountSpec
