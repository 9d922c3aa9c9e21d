package unnamed

/** A token's hidden flag in a wallet (`hidden_<wallet>:<token>`); false when never set. */
fun BlockchainStateStore.isTokenHidden(walletId: String, tokenAddress: String): Boolean =
    preferences.getBoolean(BlockchainStateStore.joinKey("hidden_", walletId, tokenAddress), false)

/** A token's pinned flag in a wallet (`pinned_<wallet>:<token>`); when never set, TON and USDT are pinned (SuspendTask reads them so). */
fun BlockchainStateStore.isTokenPinned(walletId: String, tokenAddress: String): Boolean =
    preferences.getBoolean(
        BlockchainStateStore.joinKey("pinned_", walletId, tokenAddress),
        tokenAddress.equals("0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe", ignoreCase = true) ||
            tokenAddress.equals("ton", ignoreCase = true),
    )
