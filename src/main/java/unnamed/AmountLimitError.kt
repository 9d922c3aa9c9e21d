package unnamed

/** An amount outside a provider's limits (`AboveMax`); no member is used. */
interface AmountLimitError
