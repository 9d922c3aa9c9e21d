/*
 * Inflates the settings layout, wires each row to SettingsScreenInvoker by its position, and keeps
 * the actions the invoker runs as static companion functions that reach the fragment's private
 * open and signOut. A screen change replaces this fragment in its own container and goes on the
 * back stack, so back returns here. onResume rewrites the currency label from AccountRef each
 * time, which picks up a choice made on CurrencyScreen. Removing the wallet first clears the back
 * stack, then deletes in the activity's scope.
 */
package com.peldevex.tonkeeper.ui.screen.settings.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.backup.main.BackupScreen
import com.peldevex.tonkeeper.ui.screen.settings.currency.CurrencyScreen
import com.peldevex.tonkeeper.ui.screen.settings.security.SecurityScreen
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import uikit.base.BaseFragment
import unnamed.AccountRef
import unnamed.SettingsScreenInvoker
import unnamed.WalletRepository5

/**
 * The settings of the selected wallet: its currency, security, recovery phrase and its removal. Each row runs
 * one of the screen's actions through SettingsScreenInvoker (0 currency, 1 security, 2 recovery phrase,
 * 3 delete the wallet, 4 and any other: close).
 */
class SettingsScreen : BaseFragment() {

    private val settings: AccountRef by inject()
    private val walletRepository: WalletRepository5 by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.settings_main, container, false).apply {
            // The index in this list is the byte the invoker gets, so moving an id changes what
            // its row does; settings_close at index 4 runs the fifth action.
            val rows = listOf(R.id.settings_currency, R.id.settings_security, R.id.settings_backup, R.id.settings_sign_out, R.id.settings_close)
            rows.forEachIndexed { index, id ->
                requireViewById<View>(id).setOnClickListener { SettingsScreenInvoker(this@SettingsScreen, index.toByte()).invoke() }
            }
        }

    override fun onResume() {
        super.onResume()
        // Read on every resume rather than once at creation, so the code is current after
        // returning from CurrencyScreen.
        requireView().requireViewById<TextView>(R.id.settings_currency_value).text = settings.currency.value.code
    }

    /**
     * id is the container this fragment occupies, so the new screen takes its place there and back
     * brings the settings back.
     */
    private fun open(screen: Fragment) {
        parentFragmentManager.beginTransaction().replace(id, screen).addToBackStack(null).commit()
    }

    /** Deletes the selected wallet; the screens above the home go, and the root follows the store. */
    private fun signOut() {
        // Without an active wallet nothing happens: no pop and no delete.
        val wallet = walletRepository.activeWallet() ?: return
        val activity = requireActivity()
        // Pops every back-stack entry synchronously, this fragment included, before the delete
        // starts.
        activity.supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Runs in the activity's scope because the pop above destroys this fragment, and a
        // coroutine in the fragment's own scope would be cancelled with it.
        activity.lifecycleScope.launch { walletRepository.deleteWallet(wallet.id) }
    }

    companion object {
        /** Opens the settings over what the activity's container shows (the home). */
        @JvmStatic
        fun open(activity: FragmentActivity) {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.root_container, SettingsScreen()).addToBackStack(null).commit()
        }

        /**
         * Each action returns Any so the invoker can call them alike; each result is the Unit of
         * the call it wraps.
         */
        @JvmStatic
        fun firstAction(screen: SettingsScreen): Any = screen.open(CurrencyScreen())

        @JvmStatic
        fun secondAction(screen: SettingsScreen): Any = screen.open(SecurityScreen())

        @JvmStatic
        fun thirdAction(screen: SettingsScreen): Any = screen.open(BackupScreen())

        /**
         * The dialog dismisses itself first, then calls signOut.
         */
        @JvmStatic
        fun fourthAction(screen: SettingsScreen): Any = SignOutDialog(screen.requireContext()) { screen.signOut() }.show()

        @JvmStatic
        fun fifthAction(screen: SettingsScreen): Any = defaultAction(screen)

        /**
         * popBackStack is queued rather than immediate, so the settings leave after the click
         * handler returns.
         */
        @JvmStatic
        fun defaultAction(screen: SettingsScreen): Any = screen.parentFragmentManager.popBackStack()
    }
}
