/*
 * Draws the QR asset receive screen. The composable gets its view model from Koin with the screen
 * data as a parameter, then passes the data's enabled flag, a callback that finishes the fragment,
 * and an empty callback.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.peldevex.deposit.screens.qr.QrAssetFragment
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** QrAssetFragment's content: its view model (Koin's, given the screen's data) in the receive content. */
class QrAssetContent(
    @JvmField val data: QrAssetData,
    @JvmField val fragment: QrAssetFragment,
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changed flags are ignored; the composable lambda is called through its
     * (Composer, Int) function form with 0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val viewModel = koinViewModel<ReceiveViewModel> { parametersOf(data) }
            receiveContent(viewModel, data.enabled, { fragment.finish() }, {})
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
