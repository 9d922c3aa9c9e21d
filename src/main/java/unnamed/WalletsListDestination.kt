package unnamed

/** A screen the home's wallet header opens (DeeplinkHandler.onOpenWalletsList): the list of stored wallets. */
interface WalletsListDestination
