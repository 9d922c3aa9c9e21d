@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.peldevex.deposit.screens.qr.QrAssetFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.android.ext.android.get

/** QrAssetFragment's content: its view model (made with the screen's data and Koin's singles) in the receive content. */
class QrAssetContent(
    @JvmField val data: QrAssetData,
    @JvmField val fragment: QrAssetFragment,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            // KoinDefinitionFactory3.createReceiveViewModel's order: the screen's data, then Koin's singles.
            val viewModel = viewModel { ReceiveViewModel(data, fragment.get(), fragment.get(), fragment.get(), fragment.get()) }
            receiveContent(viewModel, data.enabled, { fragment.finish() }, {})
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
