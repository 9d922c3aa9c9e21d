package com.peldevex.tonkeeper.ui.screen.settings.main

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.peldevex.tonkeeper.R

/** Asks before the wallet is deleted: its title, subtitle and the delete button, which runs [onSignOut]. */
class SignOutDialog(context: Context, private val onSignOut: () -> Any?) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_sign_out)
        requireViewById<View>(R.id.sign_out_delete).setOnClickListener { onSignOutClick(onSignOut, this, it) }
    }

    companion object {
        @JvmStatic
        fun onSignOutClick(onSignOut: () -> Any?, dialog: SignOutDialog, view: View) {
            dialog.dismiss()
            onSignOut()
        }
    }
}
