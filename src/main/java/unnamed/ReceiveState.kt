package unnamed

import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletEntity

/** The receive screen's state: the token shown (null until loaded), a failed load, and the TRON switch. */
data class ReceiveState(
    val tokenData: ReceiveTokenData?,
    val isFailed: Boolean,
    val showTronSwitch: Boolean,
)

/** What the receive screen draws: its state as it is. */
class ReceiveUiState(val state: ReceiveState)

/** The token the receive screen shows: its address on the token's chain, the link the QR code holds. */
data class ReceiveTokenData(
    val token: TokenEntity,
    val address: String,
    val transferUrl: String,
    val wallet: WalletEntity,
    val showShare: Boolean,
)

sealed interface ReceiveAction

/** The first action: load the wallet's address. */
object ReceiveInit : ReceiveAction

/** The network switch: show the address on another chain. */
class SelectReceiveNetwork(val network: BlockchainType) : ReceiveAction
