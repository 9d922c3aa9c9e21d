package com.peldevex.tonkeeper.ui.screen.root

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.icu.Coins
import com.peldevex.portfolio.PortfolioFragment
import com.peldevex.portfolio.screens.list.WalletsListFragment
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.manager.tonconnect.TonConnectManager
import com.peldevex.tonkeeper.manager.tonconnect.bridge.model.BridgeEvent
import com.peldevex.tonkeeper.manager.tonconnect.bridge.model.ConnectRequest
import com.peldevex.tonkeeper.ui.screen.tonconnect.TonConnectScreen
import com.peldevex.tonkeeper.ui.screen.send.main.SendScreen
import com.peldevex.tonkeeper.ui.screen.start.StartScreen
import com.peldevex.tonkeeper.ui.screen.swap.omniston.OmnistonArgs
import com.peldevex.tonkeeper.ui.screen.swap.omniston.OmnistonScreen
import kotlinx.coroutines.launch
import java.math.BigDecimal
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import com.peldevex.deposit.DepositFragment
import com.peldevex.tonkeeper.ui.screen.token.viewer.TokenScreen
import unnamed.BalanceUseCase
import unnamed.DeepLink
import unnamed.Deposit
import unnamed.JettonAddress
import unnamed.toRoute
import unnamed.TonAddress
import unnamed.DeeplinkHandler
import unnamed.FragmentResultHandler
import unnamed.ConnectType
import unnamed.LinkType
import unnamed.TransferLink
import unnamed.ValueSupplier4
import unnamed.WalletRepository5
import unnamed.WalletConnectBridge
import com.peldevex.dapp.screens.session.WcSessionFragment
import com.peldevex.dapp.screens.confirm.DappConfirmFragment
import com.walletconnect.web3.wallet.client.Wallet
import org.koin.java.KoinJavaComponent

/**
 * The launcher activity. Its one view is the container of the program's screens: the start screen
 * without a wallet, the wallet's portfolio where one exists. It follows the wallet store: adding the
 * first wallet or deleting the last one switches the screen.
 */
class RootActivity : FragmentResultHandler(), DeeplinkHandler {

    private val viewModel: RootViewModel by inject()

    /** What the container shows: true the wallet's home, false the start screen, null nothing yet. */
    private var shown: Boolean? = null

    /** A link the activity was opened with (its intent's data), opened once the wallet's home shows. */
    private var pendingUri: String? = null

    /** The number of stored wallets last seen (-1: none seen yet). */
    private var walletCount = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.root_container })
        pendingUri = intent?.dataString
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A wallet added over the home (the wallets list's add wallet: the init steps) returns to the home.
                launch {
                    get<WalletRepository5>().walletsFlow.collect {
                        if (walletCount > 0 && it.size > walletCount && shown == true) showRoot(true)
                        walletCount = it.size
                    }
                }
                viewModel.hasWallet.collect { hasWallet -> if (hasWallet != shown) showRoot(hasWallet) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                get<TonConnectManager>().requests.collect { openRequest(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A WalletConnect dApp's session proposal (after pairing by its wc: link) or a connected dApp's request: its screen.
                get<WalletConnectBridge>().events.collect { event ->
                    val screen = when (event) {
                        is Wallet.Model.SessionProposal -> WcSessionFragment.newInstance(event)
                        is Wallet.Model.SessionRequest -> DappConfirmFragment.newInstance(event)
                        else -> null
                    }
                    if (screen != null) supportFragmentManager.beginTransaction().replace(R.id.root_container, screen).addToBackStack(null).commit()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        pendingUri = intent.dataString
        if (shown == true) openPendingUri()
    }

    /** The screen a link opens (handleUri: the TON Connect approve screen), over the current one. */
    private fun openPendingUri() {
        val uri = pendingUri ?: return
        pendingUri = null
        // tonkeeper://jetton/<master> (the JettonAddress route): that token's screen.
        (Uri.parse(uri.trim()).toRoute() as? JettonAddress)?.let { openJetton(this, it.address); return }
        val screen = ValueSupplier4(uri, 1).invoke() as Fragment? ?: return
        supportFragmentManager.beginTransaction().replace(R.id.root_container, screen).addToBackStack(null).commit()
    }

    /** A connected dApp's sendTransaction: the send screen with its (first) transfer, answering the dApp when sent. */
    private fun openRequest(message: BridgeEvent.Message) {
        val (address, amount) = TonConnectManager.transfer(message) ?: return
        openSend(this, SendScreen.Companion.Builder(address, Coins.ofNano(9, amount), null, TonConnectManager.key(message)))
    }

    /** Each change replaces whatever the container shows (the start screen, an init step) with the screen it calls for. */
    private fun showRoot(hasWallet: Boolean) {
        val screen: Fragment = if (hasWallet) {
            PortfolioFragment()
        } else {
            StartScreen()
        }
        // The screens over the old one (the init steps) go with it, so back doesn't bring them over the new one.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.root_container, screen).commitNow()
        shown = hasWallet
        if (hasWallet) openPendingUri()
    }

    /** The home's wallet header (PortfolioContent): the list of stored wallets over the home; back or a choice closes it. */
    override fun onOpenWalletsList(value: Boolean) {
        supportFragmentManager.beginTransaction().add(R.id.root_container, WalletsListFragment())
            .addToBackStack(null).commit()
    }

    /** The wallets list's add wallet: the start screen's choices (new, import, watch) over the home; back returns. */
    override fun onOpenAddWallet() {
        supportFragmentManager.beginTransaction().replace(R.id.root_container, StartScreen()).addToBackStack(null).commit()
    }

    override fun onProcessDeeplink(link: String, fromScanner: Boolean): Boolean = false

    override fun onOpenPerpsBasics() { Log.i(TAG, "perps basics: no screen for it in the build") }

    override fun onOpenLink(url: String) { Log.i(TAG, "link $url: no screen for it in the build") }

    override fun onFinish() = finish()

    companion object {
        /** The screen an intent's data URI opens: a TON Connect link's approve screen; null for any other. */
        @JvmStatic
        fun handleUri(uri: String): Fragment? = handleDeepLink(uri)

        /**
         * The screen a link opens: a TON Connect link (DeepLink's type: scheme tc, path /ton-connect or host ton-connect)
         * with a readable connect request gives the approve screen; a swap link (host swap) the swap screen; a deposit
         * link (host deposit) the deposit screen.
         */
        @JvmStatic
        fun handleDeepLink(link: String): Fragment? {
            val uri = Uri.parse(link.trim())
            // tonkeeper://swap (the link to the swap, DeferredActionLambda kind 6): the swap screen, ft/tt its assets.
            if (uri.host == "swap") return OmnistonScreen.newInstance(OmnistonArgs(uri.getQueryParameter("ft") ?: "TON", uri.getQueryParameter("tt")))
            // tonkeeper://deposit?ft=..&tt=..&fn=..&tn=..&cm=.. (the Deposit route): the deposit (buy) screen.
            if (uri.host == "deposit") return DepositFragment.newInstance(Deposit(uri))
            // A WalletConnect link (DeepLink's rule: scheme or host wc): pairing; the proposal's screen comes with the proposal.
            if (DeepLink(uri, false, null, true).type == LinkType.WalletConnect) {
                KoinJavaComponent.get<WalletConnectBridge>(WalletConnectBridge::class.java).pair(uri.toString())
                return null
            }
            if (DeepLink(uri, false, null, true).type != LinkType.TonConnect || ConnectRequest.parse(uri) == null) return null
            return TonConnectScreen.newInstance(uri.toString())
        }

        private const val TAG = "RootActivity"

        /**
         * A text the scanner read (CameraScreen): a link, taken as a deep link from a QR code. A TON
         * transfer link (`ton://transfer/<address>?amount=<nano>&text=<comment>`) opens the send screen
         * with its recipient, amount and comment (with `jetton=<master>`: that jetton, the amount in its units); a TON
         * Connect link the approve screen (handleDeepLink); a WalletConnect (`wc:`) code pairs as its link does
         * (handleDeepLink); a deposit link the deposit screen, a jetton link that jetton's screen (openJetton); other
         * links have no screen in the build, which is logged.
         */
        @JvmStatic
        fun handleText(activity: RootActivity, text: String) {
            val link = DeepLink(Uri.parse(text.trim()), true, null, false)
            val route = link.route
            val connect = if (link.type == LinkType.TonConnect) handleDeepLink(text) else null
            // A WalletConnect code (the scanner hands codes to the deep-link path, ScannerComposable's onProcessDeeplink):
            // pairs as the link does; the proposal's screen comes with the proposal.
            if (link.connect == ConnectType.WalletConnect) {
                Log.i(TAG, "scanned ${link.type}: WalletConnect pairing")
                handleDeepLink(text)
            } else if (connect != null) {
                activity.supportFragmentManager.beginTransaction().replace(R.id.root_container, connect).addToBackStack(null).commit()
            } else if (route is TransferLink && route.jetton != null) {
                // A jetton transfer link: the send with that jetton, its amount in the jetton's units.
                Log.i(TAG, "scanned ${link.type}: $route")
                openSend(activity, SendScreen.Companion.Builder(route.address, null, route.text, jetton = route.jetton, units = route.amount))
            } else if (route is TransferLink && route.jetton == null) {
                Log.i(TAG, "scanned ${link.type}: $route")
                val amount = route.amount?.let { Coins(TokenEntity.TON.decimals, BigDecimal(it, TokenEntity.TON.decimals)) }
                openSend(activity, SendScreen.Companion.Builder(route.address, amount, route.text))
            } else if (route is Deposit) {
                activity.supportFragmentManager.beginTransaction().replace(R.id.root_container, DepositFragment.newInstance(route)).addToBackStack(null).commit()
            } else if (route is JettonAddress) {
                openJetton(activity, route.address)
            } else {
                Log.i(TAG, "scanned ${link.type}: $route; no screen for it in the build")
            }
        }

        /**
         * A jetton link's token: the token screen of that jetton, as the wallet's balances (BalanceUseCase) give it; a
         * jetton the wallet doesn't hold has no screen, which is logged.
         */
        @JvmStatic
        fun openJetton(activity: RootActivity, address: String) {
            activity.lifecycleScope.launch {
                val wallet = activity.get<WalletRepository5>().activeWallet() ?: return@launch
                val token = activity.get<BalanceUseCase>().load(wallet).map { it.balance.token }
                    .firstOrNull { !it.isTon() && TonAddress.isSame(it.address, address) }
                if (token == null) Log.i(TAG, "jetton $address: not held by ${wallet.address}")
                else TokenScreen.open(activity, wallet.id, token)
            }
        }

        /** Opens the send screen over the current one (DispatchTask case 20); back returns to it. */
        @JvmStatic
        fun openSend(activity: RootActivity, builder: SendScreen.Companion.Builder) {
            activity.supportFragmentManager.beginTransaction().replace(R.id.root_container, builder.build())
                .addToBackStack(null).commit()
        }
    }
}
