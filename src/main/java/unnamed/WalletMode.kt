package unnamed

/** How a wallet is shown: one account or several; UNSPECIFIED when nothing was chosen. */
enum class WalletMode { UNSPECIFIED, Single, Multi }
