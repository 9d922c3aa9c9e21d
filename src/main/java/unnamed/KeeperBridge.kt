package unnamed

import com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper.KeeperBridgeProtocol
import kotlinx.coroutines.flow.Flow

/**
 * The native side of a dApp page's bridge: messages [M] come in through [onMessage] while a page is attached, answers go
 * out through [responses], and what the screen must do through [effects]; [detach] gives back the answers the page has
 * not taken.
 */
interface KeeperBridge<M> {
    val effects: Flow<KeeperEffect>
    val responses: Flow<KeeperBridgeProtocol.Response>
    fun attach()
    fun detach(): List<KeeperBridgeProtocol.Response>
    fun onMessage(message: M)
}
