package com.peldevex.tonkeeper.ui.screen.root

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldevex.portfolio.PortfolioFragment
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.send.main.SendScreen
import com.peldevex.tonkeeper.ui.screen.start.StartScreen
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.FragmentResultHandler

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
        supportFragmentManager.beginTransaction().replace(R.id.root_container, screen).commitNow()
        shown = hasWallet
    }

    companion object {
        /** Opens the send screen over the current one (DispatchTask case 20); back returns to it. */
        @JvmStatic
        fun openSend(activity: RootActivity, builder: SendScreen.Companion.Builder) {
            activity.supportFragmentManager.beginTransaction().replace(R.id.root_container, builder.build())
                .addToBackStack(null).commit()
        }
    }
}
