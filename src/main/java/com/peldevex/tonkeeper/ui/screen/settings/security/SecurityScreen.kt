/*
 * Inflates the security layout, opens ChangePasscodeScreen in this fragment's own container with a
 * back-stack entry, and labels biometry once from BiometryController.isAvailable at view creation,
 * so a change in the device's state shows only when the view is created again.
 */
package com.peldevex.tonkeeper.ui.screen.settings.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.settings.passcode.ChangePasscodeScreen
import org.koin.android.ext.android.inject
import uikit.base.BaseFragment
import unnamed.BiometryController

/** Security: the passcode's change, and whether the device's biometry can be used. */
class SecurityScreen : BaseFragment() {

    private val biometryController: BiometryController by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.settings_security, container, false).apply {
            requireViewById<View>(R.id.security_change_passcode).setOnClickListener {
                parentFragmentManager.beginTransaction().replace(this@SecurityScreen.id, ChangePasscodeScreen())
                    .addToBackStack(null).commit()
            }
            requireViewById<TextView>(R.id.security_biometry_state).setText(
                if (biometryController.isAvailable()) R.string.security_biometry_available else R.string.security_biometry_unavailable
            )
        }
}
