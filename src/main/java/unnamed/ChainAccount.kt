package unnamed

/**
 * An account on one of the chains that a new-networks session adds (Tron's is its address).
 */
abstract class ChainAccount
