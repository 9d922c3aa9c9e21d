/*
 * Shows the details of one history event in Compose. newInstance keeps the event object in the
 * fragment and puts only the wallet id and the action position into its arguments. The provide
 * functions read these back, look up the wallet in WalletRepository5's storage and build the view
 * model from wallet, event and position through Koin. The composable draws whichever event the
 * view model holds at the moment.
 */
package com.peldevex.tonkeeper.ui.screen.events.compose.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.events.compose.history.TxEventsScreen
import com.peldevex.tonkeeper.ui.screen.events.compose.history.TxEventsViewModel
import com.peldevex.wallet.data.events.tx.model.TxEvent
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import uikit.base.BaseFragment
import unnamed.HistoryDirection
import unnamed.TxDetailsLambda2
import unnamed.WalletRepository5

/**
 * One event of the history: its action (type, amount), the parties, the comment, the fee, the time and the hash.
 * Its lazy values are TxDetailsLambda2's types: 0 the event, 1 the action's position, 2 the wallet, 3 the view model.
 */
class TxDetailsScreen : BaseFragment() {

    /**
     * Held only in memory, not in the arguments bundle, so provideFirstValue's !! needs the
     * instance that newInstance filled.
     */
    private var handed: TxEvent? = null

    val event: TxEvent by lazy(TxDetailsLambda2(this, 0) as () -> TxEvent)
    val position: Int by lazy(TxDetailsLambda2(this, 1) as () -> Int)
    val wallet: WalletEntity by lazy(TxDetailsLambda2(this, 2) as () -> WalletEntity)
    val viewModel: TxDetailsViewModel by lazy(TxDetailsLambda2(this, 3) as () -> TxDetailsViewModel)

    /**
     * The content recomposes each time the view model's event flow emits, for example when the
     * refetched event replaces the one handed over.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { TxDetails(viewModel) } }

    companion object {
        fun newInstance(walletId: String, event: TxEvent, position: Int) = TxDetailsScreen().apply {
            handed = event
            arguments = Bundle().apply { putString("wallet_id", walletId); putInt("position", position) }
        }

        @JvmStatic
        fun provideFirstValue(screen: TxDetailsScreen): TxEvent = screen.handed!!

        @JvmStatic
        fun provideSecondValue(screen: TxDetailsScreen): Int = screen.requireArguments().getInt("position")

        /**
         * Expects the wallet id argument and a stored wallet with that id; if either is missing,
         * the !! throws.
         */
        @JvmStatic
        fun provideThirdValue(screen: TxDetailsScreen): WalletEntity =
            screen.get<WalletRepository5>().storage.getWallet(screen.requireArguments().getString("wallet_id")!!)!!

        @JvmStatic
        fun provideFourthValue(screen: TxDetailsScreen): TxDetailsViewModel =
            screen.getViewModel { parametersOf(screen.wallet, screen.event, screen.position) }
    }
}

@Composable
private fun TxDetails(viewModel: TxDetailsViewModel) {
    val event by viewModel.event.collectAsState()
    // getOrNull leaves out the whole action part when position lies past the event's actions, for
    // example position 2 of a one-action event.
    val body = event.actions.getOrNull(viewModel.position)?.body
    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.tx_details_title))
        if (body != null) {
            val sent = body.type == HistoryDirection.Send
            Text(body.title)
            // Sent amounts get "-" and all others "+". stripTrailingZeros with toPlainString
            // prints 1.500000000 as "1.5" and 1E+2 as "100".
            body.amounts.primary?.let { Text((if (sent) "-" else "+") + it.amount.value.stripTrailingZeros().toPlainString() + " " + it.currency.symbol) }
            body.sender?.let { Text(stringResource(R.string.tx_details_sender) + " " + TxEventsViewModel.label(it)) }
            body.recipient?.let { Text(stringResource(R.string.tx_details_recipient) + " " + TxEventsViewModel.label(it)) }
            body.comment?.let { Text(stringResource(R.string.tx_details_comment) + " " + it) }
        }
        (event.extra as? TxEvent.Extra.Fee)?.let { Text(stringResource(R.string.tx_details_fee) + " " + it.amount.value.stripTrailingZeros().toPlainString() + " TON") }
        Text(TxEventsScreen.formatDate(event.timestamp))
        Text(event.hash)
    }
}
