/*
 * Shows a decrypt-or-cancel dialog and turns the user's choice into one Boolean, either through
 * the constructor callback or by suspending show until an answer comes. Every way out of the
 * dialog goes through answer, and only the first answer counts.
 */
package com.peldevex.tonkeeper.ui.screen.dialog.encrypted

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.peldevex.tonkeeper.R
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Asks before an encrypted comment is decrypted (EncryptedCommentScreenLauncher): decrypt answers
 * true; cancel or dismissing the dialog answers false.
 */
class EncryptedCommentScreen(context: Context, private val onResult: (Boolean) -> Unit) : Dialog(context) {

    /**
     * Set before dismiss, so the answer(false) that the dismiss listener fires during dismiss is
     * ignored; tapping decrypt therefore reports true, once.
     */
    private var answered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.uisweep_encrypted_comment)
        requireViewById<View>(R.id.encrypted_comment_decrypt).setOnClickListener { answer(true) }
        requireViewById<View>(R.id.encrypted_comment_cancel).setOnClickListener { answer(false) }
        setOnDismissListener { answer(false) }
    }

    private fun answer(confirmed: Boolean) {
        if (answered) return
        answered = true
        dismiss()
        onResult(confirmed)
    }

    companion object {
        suspend fun show(context: Context): Boolean = suspendCancellableCoroutine { cont ->
            val screen = EncryptedCommentScreen(context) { if (cont.isActive) cont.resume(it) }
            // Cancelling the caller closes the dialog; the false this produces is dropped because
            // the continuation is no longer active.
            cont.invokeOnCancellation { screen.dismiss() }
            screen.show()
        }
    }
}
