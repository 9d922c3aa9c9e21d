package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.deposit.screens.method.RampAsset

/** An action a screen hands its MVI view model. */
interface MviAction

/** What the deposit method screen asks its view model to do. */
sealed interface DepositMethodAction : MviAction

object InitAction : DepositMethodAction

data class SelectCurrencyAction(val currency: WalletCurrency) : DepositMethodAction

object CreateP2PSessionAction : DepositMethodAction

/** The deposit method screen's state: loading, failed, or loaded for a currency. */
sealed interface DepositMethodState

object MethodInitialState : DepositMethodState

object MethodErrorState : DepositMethodState

/** The loaded methods for the fiat [currency]: the lists of [LayoutResult]. */
data class CurrencyState(
    val asset: RampAsset,
    val currencies: List<WalletCurrency>,
    val currency: WalletCurrency?,
    val paymentMethods: List<*>,
    val cryptoAssets: List<*>,
    val stablecoinAssets: List<*>,
    val stablecoinNetworks: Map<*, *>,
) : DepositMethodState

/** What the deposit method screen draws. */
data class DepositMethodUiState(val state: DepositMethodState)

/** The asset the screen was opened for is not in the layout. */
object AssetNotFoundEvent : ActionBase

/** The P2P session could not be made. */
object ErrorEvent : ActionBase

/** A payment method of the deposit screen, as listed: the card schemes are its description. */
data class CashMethodItem(val id: String, val name: String, val description: String?, val icon: String)
