package unnamed

/**
 * The contract version of a TON wallet, with its [raw] name. Links and lookups go by ordinal, so
 * the order stays.
 */
enum class WalletVersion2(val raw: String) {
    WALLET_TG("wallet_tg"), V5R1("v5r1"), V5BETA("v5beta"), V4R2("v4r2"), V4R1("v4r1"), V3R2("v3r2"), V3R1("v3r1"), UNKNOWN("unknown")
}
