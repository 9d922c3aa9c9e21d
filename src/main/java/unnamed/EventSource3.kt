package unnamed

/**
 * Perps stream event scoped to one wallet ([Account], [MarketKey], [Withdrawal], deposits).
 */
interface EventSource3 {
    val walletId: String
}
