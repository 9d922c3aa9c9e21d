/*
 * Shows the wallets list as Compose content. When the view is destroyed with a pending account id,
 * it logs that id together with the repository's selected wallet and then clears the id.
 */
package com.peldevex.portfolio.screens.list

import android.os.Bundle
import android.view.View
import com.peldevex.core.ComposableFragment
import kotlinx.coroutines.launch
import unnamed.DeeplinkHandler
import unnamed.FragmentOwnerProducer
import unnamed.ViewModelLazyInitializer
import unnamed.WalletRepository8
import unnamed.WalletsListContent
import unnamed.WalletsListDestination
import unnamed.findHostContext

import androidx.compose.runtime.internal.composableLambdaInstance
class WalletsListFragment : ComposableFragment(), WalletsListDestination {
    override val fragmentName: String = "WalletsListFragment"
    var pendingAccountId: String? = null
    /**
     * NONE mode has no locking, so the view model must be first read from one thread.
     */
    private val viewModel: WalletRepository8 by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(this, FragmentOwnerProducer(this, 19.toByte()), 10.toByte()),
    )
    override fun onDestroyView() {
        // Reading viewModel here creates it if it was not created earlier.
        pendingAccountId?.let { accountId ->
            val repository = viewModel.repository
            // ReportCoroutine (kind 2: repository.sendReport on the repository's scope) stays out of the build.
            android.util.Log.i(fragmentName, "report for $accountId not sent: ReportCoroutine stays out (${repository.selectedWalletId()})")
            // Cleared so a later onDestroyView does not log the same id again.
            pendingAccountId = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContent(composableLambdaInstance(325222796, true, WalletsListContent(this, context?.findHostContext() as? DeeplinkHandler, 11.toByte())))
    }
}
