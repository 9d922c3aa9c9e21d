package com.peldevex.tonkeeper.ui.screen.browser.dapp

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.component.TonConnectWebView
import com.peldevex.tonkeeper.ui.screen.tonconnect.TonConnectScreen
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.get
import uikit.base.BaseFragment

/**
 * The dApp browser: a header (close, the dApp's title and page) over the page's [webView]. With
 * [isTonConnectInjectionEnabled] the page gets the TON Connect bridge: its connect request opens the approve screen
 * (TonConnectScreen, answered to the page), restoreConnection gives back its connection, its requests (sendTransaction
 * through the send screen, disconnect) go to that connection, and disconnect drops it.
 */
open class DAppScreen(val wallet: WalletEntity) : BaseFragment() {

    open val fragmentName: String = "DAppScreen"

    open val isTonConnectInjectionEnabled: Boolean = true

    private var args: DAppArgs? = null

    /** The page the browser was opened on. */
    val startUri: Uri get() = args!!.url

    lateinit var webView: TonConnectWebView
        private set

    lateinit var headerView: View
        private set

    val viewModel: DAppViewModel by lazy {
        val factory = viewModelFactory {
            initializer { DAppViewModel(requireContext().applicationContext as Application, wallet, get(), startUri) }
        }
        ViewModelProvider(this, factory)[DAppViewModel::class.java]
    }

    fun setArgs(args: DAppArgs) {
        this.args = args
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            isClickable = true
        }
        headerView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply { setText(R.string.action_close); setOnClickListener { finish() } })
            addView(TextView(context).apply { text = args!!.title })
            addView(TextView(context).apply { text = startUri.toString() })
        }
        layout.addView(headerView)
        // The page lives as long as the screen: a screen shown over it (approve, send) leaves it as it is.
        val created = !::webView.isInitialized
        if (created) webView = TonConnectWebView(context)
        (webView.parent as? ViewGroup)?.removeView(webView)
        layout.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        if (created) onWebViewCreated(webView)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (webView.url == null) loadInitialPage(webView, savedInstanceState)
    }

    open fun onWebViewCreated(webView: TonConnectWebView) {
        if (isTonConnectInjectionEnabled) webView.injectTonConnect(::onPageMessage)
    }

    open fun loadInitialPage(webView: TonConnectWebView, restoredState: Bundle?) {
        viewModel.setPageUri(startUri)
        webView.loadUrl(startUri.toString())
    }

    /** The close button: back to the screen the browser was opened over. */
    override fun finish() {
        parentFragmentManager.popBackStack()
    }

    /** A TON Connect call of the page. */
    private fun onPageMessage(message: JSONObject) {
        val params = message.optJSONArray("params")
        when (message.optString("method")) {
            "connect" -> {
                val link = viewModel.connectLink(params!!.getJSONObject(1), webView::answer)
                parentFragmentManager.beginTransaction()
                    .replace(R.id.root_container, TonConnectScreen.newInstance(link, startUri.toString()))
                    .addToBackStack(null).commit()
            }
            "restoreConnection" -> lifecycleScope.launch { webView.answer(viewModel.restore(webView::answer)) }
            "send" -> lifecycleScope.launch { viewModel.send(params!!.getJSONObject(0), webView::answer) }
            "disconnect" -> viewModel.disconnect(startUri)
        }
    }
}
