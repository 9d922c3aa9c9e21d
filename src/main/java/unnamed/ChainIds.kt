package unnamed

/**
 * EIP-155 chain ids of the EVM chains; [value] is the id as an unsigned 32-bit number held in an
 * Int (callers widen it with `& 0xFFFFFFFF`).
 */
enum class ChainIds(private val id: Int) {
    Ethereum(1),
    Polygon(137),
    Arbitrum(42161),
    Base(8453),
    Smartchain(56),
    Avalanche(43114),
    ;

    fun value(): Int = id
}
