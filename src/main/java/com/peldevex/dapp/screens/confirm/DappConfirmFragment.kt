package com.peldevex.dapp.screens.confirm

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
 * A connected dApp's request to sign: the dApp, the method, the message and the signing address; confirm signs it and
 * answers the dApp (the screen shows wc_sign_done and the signature), reject answers it with the rejection.
 */
class DappConfirmFragment : BaseFragment() {

    private lateinit var status: TextView

    private val request: Wallet.Model.SessionRequest?
        get() = get<WalletConnectBridge>().sessionState[requireArguments().getString(ARG_ID)] as? Wallet.Model.SessionRequest

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            isClickable = true
        }
        layout.addView(Button(context).apply { setText(R.string.action_close); setOnClickListener { finish() } })
        layout.addView(TextView(context).apply { setText(R.string.wc_sign_title) })
        val request = request
        val address = TextView(context)
        if (request != null) {
            layout.addView(TextView(context).apply { text = request.peerMetaData?.name })
            layout.addView(TextView(context).apply { text = request.request.method })
            layout.addView(TextView(context).apply { text = String(get<WalletConnectBridge>().message(request)) })
            layout.addView(address)
            layout.addView(Button(context).apply {
                id = R.id.wc_sign_confirm
                setText(R.string.wc_sign_confirm)
                setOnClickListener { view -> view.isEnabled = false; answer { confirm(request).let { getString(R.string.wc_sign_done) + " " + it } } }
            })
            layout.addView(Button(context).apply {
                id = R.id.wc_sign_reject
                setText(R.string.wc_sign_reject)
                setOnClickListener { view -> view.isEnabled = false; answer { reject(request) } }
            })
        }
        status = TextView(context).also { layout.addView(it) }
        lifecycleScope.launch { address.text = runCatching { get<WalletConnectBridge>().address() }.getOrElse { it.message } }
        return layout
    }

    private fun answer(action: suspend WalletConnectBridge.() -> String) {
        lifecycleScope.launch {
            status.text = runCatching { get<WalletConnectBridge>().action() }.getOrElse { it.message }
        }
    }

    override fun finish() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARG_ID = "id"

        /** The screen for a request the bridge keeps (by its id). */
        @JvmStatic
        fun newInstance(request: Wallet.Model.SessionRequest): DappConfirmFragment =
            DappConfirmFragment().apply { arguments = Bundle().apply { putString(ARG_ID, request.request.id.toString()) } }
    }
}
