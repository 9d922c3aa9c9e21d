/*
 * Shows the battery refill for the wallet that is active when the model is first read, as a
 * Compose view inside a fragment. open replaces the root container and adds the change to the back
 * stack, so the refill's close callback, which pops the back stack, returns to the earlier screen.
 */
package com.peldevex.tonkeeper.ui.screen.battery

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillScreen
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillViewModel
import org.koin.android.ext.android.get
import uikit.base.BaseFragment
import unnamed.PlainAppTheme
import unnamed.WalletRepository5

/** The battery screen: hosts the refill (BatteryRefillScreen) of the active wallet; back or close returns. */
class BatteryScreen : BaseFragment() {

    /**
     * Built lazily, on its first read inside setContent, so an active wallet must exist by then;
     * otherwise the !! throws.
     */
    val model: BatteryRefillViewModel by lazy {
        val factory = viewModelFactory {
            initializer {
                BatteryRefillViewModel(requireContext().applicationContext as Application, get<WalletRepository5>().activeWallet()!!, get())
            }
        }
        // ViewModelProvider returns the model already stored for this fragment when there is one,
        // so the initializer runs only once per fragment store, even when the view is rebuilt.
        ViewModelProvider(this, factory)[BatteryRefillViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setBackgroundColor(0xFFFFFFFF.toInt())
            isClickable = true
            setContent { PlainAppTheme { BatteryRefillScreen(model) { parentFragmentManager.popBackStack() } } }
        }

    companion object {
        @JvmStatic
        fun open(activity: FragmentActivity) {
            // A new BatteryScreen each time; passing null to addToBackStack leaves the entry
            // unnamed.
            activity.supportFragmentManager.beginTransaction().replace(R.id.root_container, BatteryScreen()).addToBackStack(null).commit()
        }
    }
}
