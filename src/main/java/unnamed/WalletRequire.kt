package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity

// Until branch wallet has it as a member (requests.md): the selected wallet, or a failure when none.
fun WalletRepository5.requireWallet(): WalletEntity = getActiveWallet() ?: error("No wallet")

