/*
 * Shows the wallet's paged history in a scrolling Compose column and opens a details screen for a
 * tapped event. The wallet id travels in the fragment's arguments: provideArgs reads it,
 * provideWallet looks up the wallet in storage, and provideViewModel builds the Koin view model
 * from that wallet, so resolving the view model also resolves the wallet. TxEvents renders the
 * rows from the paging flow and shows refresh and append errors. formatDate and TxEventRow are
 * internal or public so the details screen can use formatDate too.
 */
package com.peldevex.tonkeeper.ui.screen.events.compose.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.events.compose.details.TxDetailsScreen
import com.peldevex.wallet.data.events.tx.model.TxEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import uikit.base.BaseFragment
import unnamed.HistoryDirection
import unnamed.TxEventsScreenLambda
import unnamed.WalletRepository5

/**
 * The wallet's history: its events a page at a time (TxEventsViewModel), the load's error; a tap on an event opens its details (TxDetailsScreen). Its lazy values are TxEventsScreenLambda's
 * kinds: 0 the args (the wallet's id), 1 the view model, 2 the wallet.
 */
class TxEventsScreen : BaseFragment() {

    val args: String by lazy(TxEventsScreenLambda(this, 0) as () -> String)
    val viewModel: TxEventsViewModel by lazy(TxEventsScreenLambda(this, 1) as () -> TxEventsViewModel)
    val wallet: WalletEntity by lazy(TxEventsScreenLambda(this, 2) as () -> WalletEntity)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { TxEvents(viewModel) { openDetails(it) } } }

    /**
     * Details always open at the event's first action, position 0, in the same root container;
     * back returns to this list.
     */
    private fun openDetails(event: TxEvent) {
        parentFragmentManager.beginTransaction().replace(R.id.root_container, TxDetailsScreen.newInstance(wallet.id, event, 0))
            .addToBackStack(null).commit()
    }

    companion object {
        private const val ARG_WALLET = "wallet_id"

        fun newInstance(walletId: String) = TxEventsScreen().apply { arguments = Bundle().apply { putString(ARG_WALLET, walletId) } }

        /** Shows the wallet's history in the activity's container in place of the screen there; back returns. */
        @JvmStatic
        fun open(activity: FragmentActivity, walletId: String) {
            activity.supportFragmentManager.beginTransaction().replace(R.id.root_container, newInstance(walletId))
                .addToBackStack(null).commit()
        }

        @JvmStatic
        fun provideArgs(screen: TxEventsScreen): String = screen.requireArguments().getString(ARG_WALLET)!!

        @JvmStatic
        fun provideWallet(screen: TxEventsScreen): WalletEntity = screen.get<WalletRepository5>().storage.getWallet(screen.args)!!

        @JvmStatic
        fun provideViewModel(screen: TxEventsScreen): TxEventsViewModel = screen.getViewModel { parametersOf(screen.wallet) }

        /** An event's time as the history lists it. */
        @JvmStatic
        fun formatDate(timestamp: Long): String = SimpleDateFormat("d MMM yyyy, HH:mm", Locale.US).format(Date(timestamp * 1000))
    }
}

@Composable
private fun TxEvents(viewModel: TxEventsViewModel, onClick: (TxEvent) -> Unit) {
    val items = viewModel.events.collectAsLazyPagingItems()
    // refresh is the state of the first load or a reload; when it is an Error, its message shows
    // above the rows, or an empty line if the message is null.
    val refresh = items.loadState.refresh
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.history))
        if (refresh is LoadState.Error) Text(refresh.error.message.orEmpty())
        // Reading items[index] reports the access to the pager, so showing the last rows asks for
        // the next page. Null entries are skipped, and key ties each row's composition to its
        // event id rather than its index.
        for (index in 0 until items.itemCount) items[index]?.let { key(it.id.value) { TxEventRow(it, onClick) } }
        (items.loadState.append as? LoadState.Error)?.let { Text(it.error.message.orEmpty()) }
    }
}

/** One event: per action its type and amount (+ received, - sent), the other party and the comment; the time. */
@Composable
internal fun TxEventRow(event: TxEvent, onClick: (TxEvent) -> Unit) {
    // The whole row is one click target and passes the full event, not the action that was tapped.
    Column(Modifier.fillMaxWidth().clickable { onClick(event) }) {
        event.actions.forEach { action ->
            val body = action.body
            val sent = body.type == HistoryDirection.Send
            val value = body.amounts.primary
            // Title, then the signed amount: a received 2.000000000 TON gives the title followed
            // by " +2 TON". An action without a primary amount shows only its title.
            Text(body.title + (value?.let { " " + (if (sent) "-" else "+") + it.amount.value.stripTrailingZeros().toPlainString() + " " + it.currency.symbol } ?: ""))
            (if (sent) body.recipient else body.sender)?.let { Text(TxEventsViewModel.label(it)) }
            body.comment?.let { Text(it) }
        }
        Text(TxEventsScreen.formatDate(event.timestamp))
    }
}
