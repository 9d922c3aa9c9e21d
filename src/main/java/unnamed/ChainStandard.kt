package unnamed

/**
 * Token standards; [id] is the kind part of an asset id ("eth/mainnet/erc20/0x..."). Callers go by
 * position: 4 and 7 are the ERC-20-like ones, 5 is Erc721, 6 is Erc1155.
 */
enum class ChainStandard(@JvmField val id: String) {
    Jetton("jetton"),
    TonNft("tonnft"),
    Trc10("trc10"),
    Trc20("trc20"),
    Erc20("erc20"),
    Erc721("erc721"),
    Erc1155("erc1155"),
    Bep20("bep20"),
    Brc20("brc20"),
    SPL("spl"),
}
