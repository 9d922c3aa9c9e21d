package unnamed

/**
 * The meta of a signable payload, whatever its chain: each chain's payload kinds (EVM
 * [ExtendedMarker], Solana [ExtendedInterface], TON [MessageItem], ...) implement it.
 */
interface BaseMarker2
