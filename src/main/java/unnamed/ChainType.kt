package unnamed

/** The chains a multichain wallet holds addresses on. */
enum class ChainType { TON, TRON }
