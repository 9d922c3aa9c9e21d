package unnamed

/** The chain model under the name its Kotlin callers use (a chain network); built with CoinNetwork. */
typealias Chain = CoinNetwork
