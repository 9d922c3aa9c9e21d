/*
 * The first step of a new wallet. One button moves the shared InitViewModel on to the phrase, and
 * the other leaves the whole init screen. The view model is read from the parent InitScreen on
 * first use, so it is the one that every step shares.
 */
package com.peldevex.tonkeeper.ui.screen.init.step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.init.InitScreen
import com.peldevex.tonkeeper.ui.screen.init.InitViewModel
import uikit.base.BaseFragment
import unnamed.BackupStartScreenHandler

/** A new wallet's first step: the phrase is about to be shown. */
class BackupStartScreen : BaseFragment() {

    private val viewModel: InitViewModel by lazy { lazyValue(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.init_backup_start, container, false).apply {
            requireViewById<View>(R.id.backup_start_show).setOnClickListener { BackupStartScreenHandler(this@BackupStartScreen, 0).invoke(it) }
            requireViewById<View>(R.id.backup_start_cancel).setOnClickListener { BackupStartScreenHandler(this@BackupStartScreen, 1).invoke(it) }
        }

    companion object {
        /** Shows the phrase. */
        @JvmStatic
        fun onPrimaryClick(screen: BackupStartScreen, view: View): Any {
            // next also clears any error, so the phrase step opens without an old message.
            screen.viewModel.next(InitViewModel.Step.Phrase)
            return Unit
        }

        /** Leaves the init screen. */
        @JvmStatic
        fun onSecondaryClick(screen: BackupStartScreen, view: View): Any {
            // The back stack popped is the parent InitScreen's own manager, so the init screen
            // itself closes, not just this step.
            screen.requireParentFragment().parentFragmentManager.popBackStack()
            return Unit
        }

        /** The init screen's view model, which the steps share. */
        @JvmStatic
        fun lazyValue(screen: BackupStartScreen): InitViewModel = (screen.requireParentFragment() as InitScreen).viewModel
    }
}
