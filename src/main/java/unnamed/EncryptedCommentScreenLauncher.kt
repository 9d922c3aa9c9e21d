/*
 * Wraps the encrypted-comment screen's suspending show call around a held Context and returns its
 * Boolean result.
 */
package unnamed

import android.content.Context

import com.peldevex.tonkeeper.ui.screen.dialog.encrypted.EncryptedCommentScreen

internal class EncryptedCommentScreenLauncher(private val context: Context) {
    suspend fun show(): Boolean = EncryptedCommentScreen.show(context)
}
