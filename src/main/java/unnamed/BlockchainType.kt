package unnamed

/** The chain a TokenEntity lives on; parcels carry it by name. */
enum class BlockchainType { Ton, Tron }
