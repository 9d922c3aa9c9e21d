/*
 * Packs many small callbacks into one function object, so that one class can stand in for several
 * handlers. The kind byte chosen at construction decides how invoke treats its receiver and its
 * single argument. Each branch casts both values to the types it expects, so a mismatched pairing
 * fails with a ClassCastException.
 */
package unnamed

import android.view.View
import com.peldevex.dapp.screens.session.NetworkAccountArg
import com.peldevex.dapp.screens.session.WcNetworksFragment
import com.peldevex.dapp.screens.session.WcSessionFragment
import com.peldevex.portfolio.screens.list.WalletsListFragment
import com.peldevex.tonkeeper.ui.screen.init.step.WatchScreen
import com.peldevex.tonkeeper.ui.screen.notifications.list.holder.WalletPushHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.WalletScreen
import com.peldevex.wallet.api.entity.BannerEntity
import kotlinx.coroutines.launch

class Dispatcher(
    @JvmField val receiver: Any,
    @JvmField val kind: Byte
) : (Any?) -> Any? {
    /**
     * Kinds 0 to 8 each have their own branch, and any other value falls to the last branch, which
     * dismisses a WebViewDialog.
     */
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        0 -> WalletPushHolder.onClick(receiver as WalletPushHolder, p1 as View)
        1 -> WalletScreen.onToggle(receiver as WalletScreen, p1 as Boolean)
        2 -> {
            val holder = receiver as PlaylistHolder
            val item  = p1 as BannerEntity
            // The banner is hidden only when an account id is known; without one the call does
            // nothing.
            val accountId = holder.accountFlow.value?.accountId
            if (accountId != null) {
                // The hide runs on the holder's background scope, so invoke returns Unit before it
                // finishes.
                holder.bgScope.launch {
                    holder.hideBanner(item, accountId)
                }
            }
            Unit
        }
        // Fields are written in a fixed order and bit width: walletId in 32 bits, batchId in 8
        // bits, then a zero in 8 bits and a zero in 32 bits. Changing either the order or a width
        // changes the layout that is written.
        3 -> (receiver as MessageBatchTransfer).let { request ->
            val writer = p1 as ProtoWriter3
            writer.storeNumber(request.walletId, 32)
            writer.storeNumber(request.batchId, 8)
            writer.storeInt(0, 8)
            writer.storeInt(0, 32)
            Unit
        }
        4 -> {
            val fragment = receiver as WalletsListFragment
            // The account id is stored before finish() runs, so it is already set while the
            // fragment closes.
            fragment.pendingAccountId = p1 as String
            fragment.finish()
            Unit
        }
        5 -> WatchScreen.onClick(receiver as WatchScreen, p1 as View)
        6 -> {
            val fragment = receiver as WcSessionFragment
            val accounts = p1 as List<AccountEntity2>
            val host = CoinUtils.getHostFromFragment(fragment)
            // Without a host fragment, the networks list is not shown.
            if (host != null) {
                val networksFragment = WcNetworksFragment()
                networksFragment.putParcelableArrayListArg(
                    "accounts",
                    ArrayList(accounts.map { account -> 
                        NetworkAccountArg(
                            account.accountId, account.walletId, account.network, account.mode, 
                            account.displayAddress, account.publicKey, account.segwitPublicKey, 
                        ) 
                    })
                )
                host.add(networksFragment)
            }
            Unit
        }
        7 -> {
            (receiver as MessageSource2).accountEvents.tryEmit(p1 as AccountItem2)
            Unit
        }
        8 -> {
            val webView = receiver as BrowserWebView
            val address = p1 as String
            // Cancelling the previous runnable means that rapid calls leave only the latest
            // address scheduled.
            webView.pendingRunnable?.let(webView::removeCallbacks)
            // The new runnable is saved in pendingRunnable so the next call can cancel it before
            // its 220 ms delay ends.
            webView.postDelayed(TimeoutRunnable2(webView, address, 10).also { webView.pendingRunnable = it }, 220L)
            Unit
        }
        else -> {
            (receiver as WebViewDialog).dismiss()
            Unit
        }
    }
}
