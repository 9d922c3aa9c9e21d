package unnamed

/**
 * A fee of a perps payload (io.perpsapi.models): PayloadFeeGas is one kind.
 */
interface PayloadFee
