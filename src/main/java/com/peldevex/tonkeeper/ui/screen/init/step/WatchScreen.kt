/*
 * Reads the address to watch from its field on continue and passes it to the parent InitScreen's
 * view model, which trims it and stores a watch wallet.
 */
package com.peldevex.tonkeeper.ui.screen.init.step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.init.InitScreen
import uikit.base.BaseFragment

/** The address of a wallet to watch. */
class WatchScreen : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.init_watch, container, false).apply {
            requireViewById<View>(R.id.watch_continue).setOnClickListener { onClick(this@WatchScreen, it) }
        }

    companion object {
        @JvmStatic
        fun onClick(screen: WatchScreen, view: View) {
            // The text goes untrimmed, because setWatchAddress trims it. An empty field still
            // reaches the store.
            val address = screen.requireView().requireViewById<EditText>(R.id.watch_address).text.toString()
            (screen.requireParentFragment() as InitScreen).viewModel.setWatchAddress(address)
        }
    }
}
