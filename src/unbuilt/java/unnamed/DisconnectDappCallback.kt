/*
 * Runs one action on the disconnect screen, selected by kind: 0 sets a result bundle with
 * confirmed set to true, and any other value finishes the fragment.
 */
package unnamed

import android.os.Bundle
import com.peldevex.dapp.screens.sessions.DisconnectDappFragment

class DisconnectDappCallback(
    val fragment: DisconnectDappFragment,
    val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                fragment.setResult(
                    Bundle().apply { putBoolean("confirmed", true) },
                )
            }
            else -> {
                fragment.finish()
            }
        }
    }
}
