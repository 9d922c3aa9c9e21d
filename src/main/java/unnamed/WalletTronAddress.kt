package unnamed

/** The TRON address of a stored wallet: the store holds TON wallets only, so none. (Until WalletRepository5 has it.) */
fun WalletRepository5.getTronAddress(walletId: String): String? = null
