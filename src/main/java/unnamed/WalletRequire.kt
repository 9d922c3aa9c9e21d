package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity

// Until branch wallet has it as a member (requests.md): the selected wallet, or a failure when none.
fun WalletRepository5.requireWallet(): WalletEntity = getActiveWallet() ?: error("No wallet")

// Until branch wallet has it as a member (requests.md): the wallet store keeps no TRON addresses.
fun WalletRepository5.getTronAddress(walletId: String): String? = null
