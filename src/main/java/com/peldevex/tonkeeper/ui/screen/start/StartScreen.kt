package com.peldevex.tonkeeper.ui.screen.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.init.InitArgs
import com.peldevex.tonkeeper.ui.screen.init.InitScreen
import uikit.base.BaseFragment

/**
 * The screen shown when no wallet exists: its animation and the ways to add a wallet, each opening
 * the init screen. A long tap on the animation opens the import of a testnet wallet.
 */
class StartScreen : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.start_screen, container, false).apply {
            val animation = requireViewById<LottieAnimationView>(R.id.start_animation)
            animation.setOnClickListener { onAnimationClick(animation, it) }
            animation.setOnLongClickListener { onViewLongClick(this@StartScreen, it) }
            requireViewById<View>(R.id.start_new_wallet).setOnClickListener { open(InitArgs.Type.New) }
            requireViewById<View>(R.id.start_import_wallet).setOnClickListener { open(InitArgs.Type.Import) }
            requireViewById<View>(R.id.start_watch_wallet).setOnClickListener { open(InitArgs.Type.Watch) }
            requireViewById<View>(R.id.start_ledger_wallet).setOnClickListener { open(InitArgs.Type.Ledger) }
        }

    private fun open(type: InitArgs.Type) {
        parentFragmentManager.beginTransaction()
            .replace(id, InitScreen.newInstance(InitArgs(type)))
            .addToBackStack(null)
            .commit()
    }

    companion object {
        /** The click listener its animation view gets: a click plays the animation again. */
        @JvmStatic
        fun onAnimationClick(animationView: LottieAnimationView, view: View) {
            animationView.playAnimation()
        }

        @JvmStatic
        fun onViewLongClick(screen: StartScreen, view: View): Boolean {
            screen.open(InitArgs.Type.Testnet)
            return true
        }
    }
}
