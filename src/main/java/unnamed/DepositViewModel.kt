/*
 * Runs a deposit screen. When it is created, it sends one analytics view event on the Default
 * dispatcher. Its initial action looks up a wallet and a receiving address, builds an exchange
 * request and fetches deposit data on the IO dispatcher. Results go to state through updateState:
 * Success, Fail2 for an error response, or Fail0 for anything thrown inside the runCatching block.
 * Both paths cast params.to to RampAsset.Currency.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.deposit.screens.method.RampAsset
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import unnamed.BuyWithCryptoData as DepositNavArgs
import unnamed.DepositScreenState as DepositState
import unnamed.EventTracker as AnalyticsTracker
import unnamed.ExchangeRequest as DepositRequest
import unnamed.SeriesMode as RampMethod

internal class DepositViewModel(
	private val params: DepositNavArgs,
	private val repository: MerchantRegistry,
	private val walletProvider: WalletRepository5
) : BaseViewModel<DepositState, DepositHolder, InitialEffect>(
	initialState = InitialState,
	initialAction = InitialEffect
) {

	init {
		stateScope.launch(Dispatchers.Default) {
			sendDepositViewEvent()
		}
	}

	override fun createUiState(): DepositHolder {
		return mapUiState { DepositHolder(it) }
	}

	override suspend fun handleAction(action: InitialEffect) {
		when (action) {
			InitialEffect -> processDeposit()
		}
	}

	/**
	 * The wallet comes from params.walletId when one is set. Otherwise it is the active wallet,
	 * and a null active wallet throws inside runCatching, which ends in Fail0.
	 */
	private suspend fun processDeposit() {
		runCatching {
			val wallet = params.walletId?.let { walletId ->
				walletProvider
					.storage
					.getWallet(walletId)
			} ?: walletProvider.getActiveWallet()!!

			val address = wallet.resolveWalletAddress()

			val fromUnit = params.from
			// If params.to is not a RampAsset.Currency, this cast throws and the failure branch
			// sets Fail0.
			val toUnit = (params.to as RampAsset.Currency).currency

			val from = fromUnit.code

			val request = DepositRequest(
				fromCurrency = fromUnit.id,
				toCurrency = toUnit.id,
				address = address,
				fromNetwork = fromUnit.network(),
				toNetwork = toUnit.network(),
				merchant = ExchangeFlow.deposit
			)

			// The response is either ExchangeSuccess, which becomes Success with the from and to
			// currency codes, or ErrorMessage, which is passed on unchanged in Fail2.
			when (val response = withContext(Dispatchers.IO) { repository.getDepositData(request) }) {
				is ExchangeSuccess -> {
					updateState {
						DepositEffect.Success(
							response = response.data,
							from = from,
							to = params.to.currency.code,
							hint = ""
						)
					}
				}
				is ErrorMessage -> {
					updateState { DepositEffect.Fail2(response = response) }
				}
			}
		}.onFailure { e ->
			Logger.log(e)
			updateState { DepositEffect.Fail0(e) }
		}
	}

	// Tron deposits go to the wallet's Tron address when one is known
	private suspend fun WalletEntity.resolveWalletAddress(): String {
		// The wallet's Tron address is used only when the target chain is TRON and getTronAddress
		// returns a value for this wallet id. Every other case, including a target that is not a
		// Currency (the safe cast gives null), uses the wallet's own address.
		return when ((params.to as? RampAsset.Currency)?.currency?.chain) {
			is WalletCurrency.Chain.TRON -> {
				walletProvider
					.getTronAddress(id)
					?: address
			}

			else -> address
		}
	}

	private suspend fun sendDepositViewEvent() {
		// The option is BuyTonWithCrypto only for a TON chain whose symbol is "TON". Any other
		// chain or symbol gives BuyWithStablecoins.
		val addFundsOption = when {
            (params.to as RampAsset.Currency).currency.chain
				.let { it as? WalletCurrency.Chain.TON }
				?.symbol == "TON" -> AddFundsOption.BuyTonWithCrypto
			else -> AddFundsOption.BuyWithStablecoins
		}

		val tracker = BroadcasterDefaults.getInstance().forUtm(params.utm).tracker as AnalyticsTracker

		// For sell_asset, the code from checkRampAvailability is used first. When that returns
		// null, the display name of params.from is used instead.
		tracker.trackEvent(
			name = "deposit_view_send_asset",
			properties = mapOf(
				"from" to params.analyticsFrom.name,
				"wallet_mode" to RampMethod.Single.value,
				"add_funds_option" to addFundsOption.value,
				"sell_asset" to (checkRampAvailability()
					?: params.from.toDisplayName()),
				"buy_asset" to params.to.currency.toDisplayName()
			)
		)
	}

	/**
	 * Cancellation is rethrown so it still reaches the coroutine. Any other error is logged and
	 * returns null, so the view event is still sent.
	 */
	private suspend fun checkRampAvailability(): String? = try {
		repository.checkAvailability(RampMode.RampOn)
			.let { CurrencyFilter.findCurrencyCode(
				layout = it,
				payFrom = params.from
			) }
	} catch (e: CancellationException) {
		throw e
	} catch (e: Throwable) {
		Logger.log(e)
		null
	}
}
