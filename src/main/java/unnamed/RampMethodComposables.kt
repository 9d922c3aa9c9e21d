@file:JvmName("RampMethodComposables")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.deposit.screens.method.RampAsset
import com.peldevex.tonkeeper.R

/**
 * The buy-with-crypto deposit screen, in its plainest form: where to send [currency] (the exchange's pay-in
 * address), the deposit's status, and its limits, rate and time as the deposit details name them
 * (ScreenContentLambda9 case 8: min 2131952561, max 2131952527, duration 2131953275), or the exchange's refusal.
 */
@Composable
internal fun DepositMethodContent(viewModel: DepositViewModel, currency: WalletCurrency, asset: RampAsset, onBack: () -> Unit, onClose: () -> Unit) {
    val ui by viewModel.screenState.collectAsState()
    Column {
        when (val state = ui.state) {
            is DepositEffect.Success -> {
                val result = state.response
                Text(result.payinAddress)
                Text(result.status)
                Text(stringResource(R.string.string_2131952561) + " " + result.minDeposit + " " + state.from)
                Text(stringResource(R.string.string_2131952527) + " " + result.maxDeposit + " " + state.from)
                Text("1 " + state.from + " ≈ " + result.rate + " " + state.to)
                Text(stringResource(R.string.string_2131953275) + " " + result.estimatedDuration)
            }
            is DepositEffect.Fail2 -> Text(state.response.message)
            is DepositEffect.Fail0 -> Text(state.error.toString())
            InitialState -> Unit
        }
    }
}
