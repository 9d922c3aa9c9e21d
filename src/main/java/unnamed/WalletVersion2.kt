package unnamed

/** The contract version of a TON wallet. */
enum class WalletVersion2 { UNKNOWN, V3R1, V3R2, V4R1, V4R2, V5BETA, V5R1, WALLET_TG }
