/*
 * Shows one TON Connect request and lets the user connect the selected wallet or decline it. The
 * fragment builds its TonConnectViewModel lazily from its arguments: the link's URI, parsed into a
 * ConnectRequest, and an optional page URL. It collects the model's state while the view is
 * started, and show renders each state. Both buttons go through static companion handlers. A
 * decline closes the screen only once the model reaches Declined, so the pop happens in show and
 * not in the click handler.
 */
package com.peldevex.tonkeeper.ui.screen.tonconnect

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.manager.tonconnect.bridge.model.ConnectRequest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import uikit.base.BaseFragment

/**
 * The TON Connect approve screen: the dApp's name and URL from its manifest, the wallet's address, connect
 * ([onDataClick]) and close ([onViewClick]: declines a request not yet answered, and leaves).
 */
class TonConnectScreen : BaseFragment() {

    /**
     * Built on first access, which must come after the fragment is attached, because it reads the
     * arguments and the context. If ConnectRequest.parse gives null for the URI, the !! throws at
     * that point.
     */
    val viewModel: TonConnectViewModel by lazy {
        val request = ConnectRequest.parse(Uri.parse(requireArguments().getString(ARG_URI)))!!
        val factory = viewModelFactory {
            // The two get() calls take TonConnectManager and WalletRepository5 from Koin by
            // parameter type. ARG_PAGE is absent for a plain link, so pageUrl is then null.
            initializer { TonConnectViewModel(requireContext().applicationContext as Application, request, get(), get(),
                requireArguments().getString(ARG_PAGE)) }
        }
        // The provider is scoped to this fragment, so a model already kept for it is returned and
        // the factory runs only when none exists yet.
        ViewModelProvider(this, factory)[TonConnectViewModel::class.java]
    }

    private lateinit var name: TextView
    private lateinit var url: TextView
    private lateinit var wallet: TextView
    private lateinit var status: TextView
    private lateinit var connect: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            // Clickable so that taps on empty parts of the screen are taken by this layout instead
            // of reaching views beneath it.
            isClickable = true
        }
        layout.addView(Button(context).apply { id = R.id.tonconnect_close; setText(R.string.action_close); setOnClickListener { onViewClick(this@TonConnectScreen, it) } })
        layout.addView(TextView(context).apply { setText(R.string.tonconnect_title) })
        name = TextView(context).also { layout.addView(it) }
        url = TextView(context).also { layout.addView(it) }
        wallet = TextView(context).also { layout.addView(it) }
        // Hidden until a Data state arrives; show sets its click listener each time Data is
        // rendered.
        connect = Button(context).apply { id = R.id.tonconnect_connect; setText(R.string.tonconnect_connect); visibility = View.GONE }
        layout.addView(connect)
        status = TextView(context).also { layout.addView(it) }
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on the next start. The StateFlow hands
            // over its latest value at once, so show rebuilds the texts from the current state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { show(it) }
            }
        }
    }

    private fun show(state: TonConnectScreenState) {
        // Connected and Declined keep the Data they came from, so the dApp and wallet texts stay
        // after the answer. Loading and Failed leave whatever the views already show.
        val data = when (state) {
            is TonConnectScreenState.Data -> state.also { data -> connect.setOnClickListener { onDataClick(this, data, it) } }
            is TonConnectScreenState.Connected -> state.data
            is TonConnectScreenState.Declined -> state.data
            else -> null
        }
        if (data != null) {
            name.text = data.manifest.name
            url.text = data.manifest.url
            wallet.text = data.wallet.address
        }
        connect.visibility = if (state is TonConnectScreenState.Data) View.VISIBLE else View.GONE
        status.text = when (state) {
            TonConnectScreenState.Loading -> getString(R.string.tonconnect_loading)
            is TonConnectScreenState.Connected -> getString(R.string.dapp_connected)
            is TonConnectScreenState.Declined -> getString(R.string.tonconnect_declined)
            is TonConnectScreenState.Failed -> state.message
            is TonConnectScreenState.Data -> ""
        }
        // The decline is the close button's: once the dApp has the refusal, the screen goes.
        if (state is TonConnectScreenState.Declined) parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARG_URI = "uri"
        private const val ARG_PAGE = "page"

        /** The screen for a TON Connect link. */
        @JvmStatic
        fun newInstance(uri: String): TonConnectScreen = TonConnectScreen().apply { arguments = Bundle().apply { putString(ARG_URI, uri) } }

        /** The screen for a connect request of the in-app browser's page [pageUrl] (the page gets the answer). */
        @JvmStatic
        fun newInstance(uri: String, pageUrl: String): TonConnectScreen =
            newInstance(uri).apply { requireArguments().putString(ARG_PAGE, pageUrl) }

        /** Connect: approves the request shown. */
        @JvmStatic
        fun onDataClick(screen: TonConnectScreen, data: TonConnectScreenState.Data, view: View) {
            // Disabled at once so that a second tap cannot send a second approve while the first
            // runs; the button is hidden anyway once the state becomes Connected.
            view.isEnabled = false
            screen.viewModel.approve(data)
        }

        /** Close: a request still waiting for an answer is declined, then the screen goes; otherwise it goes at once. */
        @JvmStatic
        fun onViewClick(screen: TonConnectScreen, view: View) {
            val state = screen.viewModel.state.value
            if (state is TonConnectScreenState.Data) {
                // The screen stays until reject's Declined state reaches show, which pops it. If
                // reject fails, the state becomes Failed and the screen stays with the message.
                screen.viewModel.reject(state)
            } else {
                screen.parentFragmentManager.popBackStack()
            }
        }
    }
}
