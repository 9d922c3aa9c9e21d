package com.peldevex.tonkeeper.ui.screen.root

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
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.send.main.SendScreen
import com.peldevex.tonkeeper.ui.screen.start.StartScreen
import kotlinx.coroutines.launch
import java.math.BigDecimal
import org.koin.android.ext.android.inject
import unnamed.DeepLink
import unnamed.FragmentResultHandler
import unnamed.TransferLink

/**
 * The launcher activity. Its one view is the container of the program's screens: the start screen
 * without a wallet, the wallet's portfolio where one exists. It follows the wallet store: adding the
 * first wallet or deleting the last one switches the screen.
 */
class RootActivity : FragmentResultHandler() {

    private val viewModel: RootViewModel by inject()

    /** What the container shows: true the wallet's home, false the start screen, null nothing yet. */
    private var shown: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.root_container })
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hasWallet.collect { hasWallet -> if (hasWallet != shown) showRoot(hasWallet) }
            }
        }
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
    }

    companion object {
        private const val TAG = "RootActivity"

        /**
         * A text the scanner read (CameraScreen): a link, taken as a deep link from a QR code. A TON
         * transfer link (`ton://transfer/<address>?amount=<nano>&text=<comment>`) opens the send screen
         * with its recipient, amount and comment; a jetton transfer and other links have no screen in the
         * build, which is logged.
         */
        @JvmStatic
        fun handleText(activity: RootActivity, text: String) {
            val link = DeepLink(Uri.parse(text.trim()), true, null, false)
            val route = link.route
            if (route is TransferLink && route.jetton == null) {
                Log.i(TAG, "scanned ${link.type}: $route")
                val amount = route.amount?.let { Coins(TokenEntity.TON.decimals, BigDecimal(it, TokenEntity.TON.decimals)) }
                openSend(activity, SendScreen.Companion.Builder(route.address, amount, route.text))
            } else {
                Log.i(TAG, "scanned ${link.type}: $route; no screen for it in the build")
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
