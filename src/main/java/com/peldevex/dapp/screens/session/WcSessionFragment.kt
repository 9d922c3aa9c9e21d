/*
 * Shows a stored WalletConnect session proposal and lets the user connect or reject it. The
 * arguments carry only the proposer's public key; the proposal itself is looked up in the bridge's
 * sessionState. The connect and reject buttons each run a coroutine on the bridge and write the
 * outcome into one shared status line.
 */
package com.peldevex.dapp.screens.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.peldevex.tonkeeper.R
import com.walletconnect.web3.wallet.client.Wallet
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import uikit.base.BaseFragment
import unnamed.WalletConnectBridge

/**
 * The WalletConnect session proposal's screen: the dApp's name and URL, the chains and methods it asks for, connect (the
 * session settles with the wallet's EVM account on those chains; the screen says dapp_connected) and reject (the dApp gets the SDK's user-rejected error (EIP-1193 4001); the screen says so). [finish] leaves it (LambdaDispatcher2 case 24).
 */
class WcSessionFragment : BaseFragment() {

    /**
     * Assigned at the end of onCreateView, before any button can be tapped, so approve and reject
     * always find it set.
     */
    private lateinit var status: TextView

    /**
     * Repeats the lookup on every read; it is null if the key is gone or maps to something other
     * than a SessionProposal.
     */
    private val proposal: Wallet.Model.SessionProposal?
        get() = get<WalletConnectBridge>().sessionState[requireArguments().getString(ARG_PROPOSER)] as? Wallet.Model.SessionProposal

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            isClickable = true
        }
        layout.addView(Button(context).apply { setText(R.string.action_close); setOnClickListener { finish() } })
        layout.addView(TextView(context).apply { setText(R.string.wc_session_title) })
        // Read once so the null check and both click lambdas use the same proposal. When it is
        // null, only the close button, the title and the empty status line appear.
        val proposal = proposal
        if (proposal != null) {
            layout.addView(TextView(context).apply { text = proposal.name })
            // The loop after this adds the namespaces; with Map plus, an optional namespace under
            // the same key as a required one replaces it, so "eip155" in both shows only the
            // optional chains and methods.
            layout.addView(TextView(context).apply { text = proposal.url })
            (proposal.requiredNamespaces + proposal.optionalNamespaces).values.forEach { namespace ->
                layout.addView(TextView(context).apply { text = (namespace.chains.orEmpty() + namespace.methods).joinToString(" ") })
            }
            layout.addView(Button(context).apply {
                id = R.id.wc_session_connect
                setText(R.string.wc_session_connect)
                // Disabling the tapped button stops a second approve, but the reject button stays
                // enabled.
                setOnClickListener { view -> view.isEnabled = false; approve(proposal) }
            })
            layout.addView(Button(context).apply {
                id = R.id.wc_session_reject
                setText(R.string.wc_session_reject)
                setOnClickListener { view -> view.isEnabled = false; reject(proposal) }
            })
        }
        status = TextView(context).also { layout.addView(it) }
        return layout
    }

    private fun approve(proposal: Wallet.Model.SessionProposal) {
        lifecycleScope.launch {
            // A failure shows the exception's message, which may be null and leaves the line
            // blank.
            status.text = runCatching { get<WalletConnectBridge>().approve(proposal) }.fold({ getString(R.string.dapp_connected) }, { it.message })
        }
    }

    private fun reject(proposal: Wallet.Model.SessionProposal) {
        lifecycleScope.launch {
            // The rejected string is both the reason sent to the dApp and the text shown on
            // success.
            status.text = runCatching { get<WalletConnectBridge>().reject(proposal, getString(R.string.wc_session_rejected)) }
                .fold({ getString(R.string.wc_session_rejected) }, { it.message })
        }
    }

    override fun finish() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARG_PROPOSER = "proposer"

        /** The screen for a proposal the bridge keeps (by its proposer's public key). */
        @JvmStatic
        fun newInstance(proposal: Wallet.Model.SessionProposal): WcSessionFragment =
            WcSessionFragment().apply { arguments = Bundle().apply { putString(ARG_PROPOSER, proposal.proposerPublicKey) } }
    }
}
