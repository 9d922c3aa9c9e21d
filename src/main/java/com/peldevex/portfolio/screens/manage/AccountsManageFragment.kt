/*
 * Shows the account management screen as Compose content built in onViewCreated.
 */
package com.peldevex.portfolio.screens.manage

import android.os.Bundle
import android.view.View
import com.peldevex.core.ComposableFragment
import unnamed.AccountsManageContent
import unnamed.AccountsManageDestination

import androidx.compose.runtime.internal.composableLambdaInstance
class AccountsManageFragment : ComposableFragment(), AccountsManageDestination {
    override val fragmentName: String = "ManageFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content gets this fragment and no deeplink handler.
        setContent(composableLambdaInstance(-1075507825, true, AccountsManageContent(this, 3.toByte())))
    }
}
