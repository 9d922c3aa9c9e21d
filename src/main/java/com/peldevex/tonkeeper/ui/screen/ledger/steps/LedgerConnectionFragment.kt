/*
 * Shows the progress of the Ledger connection step. While the view is started, it collects the
 * LedgerConnectionViewModel's progress, app, wallet and failure flows, and the retry button calls
 * the model's retry. When a wallet arrives, the parent InitScreen's view model moves to Done. The
 * model is scoped to this fragment and is built with the device link from settings and a
 * repository taken from Koin.
 */
package com.peldevex.tonkeeper.ui.screen.ledger.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.init.InitScreen
import com.peldevex.tonkeeper.ui.screen.init.InitViewModel.Step
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import uikit.base.BaseFragment
import unnamed.Active
import unnamed.DoneResult
import unnamed.Failed
import unnamed.StandInLedgerDevice

/**
 * The Ledger connection step (a step of InitScreen): the link's step, the app open on the device, the wallet's
 * address once read, and the code's failure with a retry while the link waits on the user.
 */
class LedgerConnectionFragment : BaseFragment() {

    val viewModel: LedgerConnectionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory {
            // get() resolves the repository from Koin. The initializer runs only when the provider
            // holds no model yet, so a recreated view keeps the same connection and its state.
            initializer { LedgerConnectionViewModel(StandInLedgerDevice.fromSettings(), get()) }
        })[LedgerConnectionViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ledger_connection, container, false).apply {
            requireViewById<View>(R.id.ledger_retry).setOnClickListener { viewModel.retry() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val step = view.requireViewById<TextView>(R.id.ledger_step)
        val app = view.requireViewById<TextView>(R.id.ledger_app)
        val address = view.requireViewById<TextView>(R.id.ledger_address)
        val failure = view.requireViewById<TextView>(R.id.ledger_failure)
        val retry = view.requireViewById<View>(R.id.ledger_retry)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return. Each flow is a StateFlow
            // that hands its latest value to a new collector, so the view catches up at once.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.progress.collect {
                        step.setText(when (it) {
                            is Failed -> R.string.ledger_error_title
                            is DoneResult -> R.string.ledger_done_title
                            else -> R.string.connection_steps_connect_ledger
                        })
                        // Only a Failed state shows its failure text and the retry button; every
                        // other state hides the button.
                        val waiting = it as? Failed
                        failure.text = waiting?.failure?.toString().orEmpty()
                        retry.visibility = if (waiting != null) View.VISIBLE else View.GONE
                        // Each progress update rewrites the failure text, so a message set by the
                        // failure flow lasts only until the next state.
                        if (it is Active) failure.text = ""
                    }
                }
                // A null app info shows as empty text.
                launch { viewModel.app.collect { app.text = it?.let { info -> "${info.name} ${info.version}" }.orEmpty() } }
                // The wallet stored (added, or stored already and selected again): the init flow is done.
                launch { viewModel.wallet.collect { address.text = it?.address.orEmpty(); if (it != null) (parentFragment as? InitScreen)?.viewModel?.next(Step.Done) } }
                // A null failure leaves whatever text is already there.
                launch { viewModel.failure.collect { if (it != null) failure.text = it } }
            }
        }
    }
}
