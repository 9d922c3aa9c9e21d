/*
 * Assembles a ReadyTransfer from the constructor properties: it reads the token, wallet and
 * transfer, collects the non-null wallet states, and formats the fee amount twice. One text is in
 * token units, and the other is converted to fiat through the rates. Each call to invoke builds a
 * new ReadyTransfer.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.wallet.data.rates.entity.RatesEntity
import com.peldevex.wallet.data.token.entities.AccountTokenEntity

class TransactionDetailsMapper(
    val accountToken: AccountTokenEntity,
    val walletState: FeeEstimateHolder,
    val amounts: Pair<CharSequence, CharSequence>,
    val address: String,
    val memo: String,
    val amountLabel: CharSequence,
    val feeLabel: CharSequence,
    val kind: WalletState,
    commentLabel: String,
    extraLabel: String,
    val rates: RatesEntity,
) : Function1<TransferState, ReadyTransfer> {
    /**
     * The two String parameters are stored as CharSequence properties, the same type as the other
     * label fields.
     */
    val commentLabel: CharSequence = commentLabel
    val extraLabel: CharSequence = extraLabel

    override fun invoke(uiState: TransferState): ReadyTransfer {
        val token: TokenEntity = accountToken.balance.token
        val wallet: WalletEntity = walletState.wallet
        val transfer = walletState.transfer
        // This local hides the address property, and both values are passed on: the wallet
        // contract address first, then this.address.
        val address = wallet.contract.address

        val (fiatAmount, amountString) = amounts
        val state = transfer.feeFormatted

        // Nulls are dropped, so if only the primary and tertiary states are set, the list has two
        // entries and hasMoreStates is true.
        val states = listOfNotNull(
            walletState.primaryState,
            walletState.secondaryState,
            walletState.tertiaryState,
            walletState.quaternaryState,
            walletState.quinaryState,
        )

        val hasMoreStates = states.size > 1
        val value = transfer.feeDetails
        val currency: WalletCurrency? = value?.currency
        val timestamp = value?.timestamp
        // The amount is given in nano units (9 decimals); unparsable amounts yield no text.
        val value2 = value?.amount
            ?.let { amount -> runCatching { CoinUtils.parseLenient(9, amount) }.getOrNull() }
            ?.let { coins: Coins -> "≈ ${CurrencyFormatter.formatCoins(accountToken.symbol, coins, null, 244)}" }
        // Repeats the lenient nano parse, then converts the coins into the transfer's fiat
        // currency and rounds up when formatting. A null feeDetails leaves currency, timestamp and
        // both texts null.
        val formatted = value?.amount
            ?.let { amount -> runCatching { CoinUtils.parseLenient(9, amount) }.getOrNull() }
            ?.let { coins: Coins ->
                val converted = rates.convert(coins, accountToken.address)
                "≈ ${CurrencyFormatter.formatCoinsRoundUp(transfer.fiatCurrency.code, converted, 28)}"
            }
        val result = ReadyTransfer(
            token,
            address,
            this.address,
            memo,
            currency,
            amountLabel,
            feeLabel,
            fiatAmount,
            amountString,
            state,
            transfer.isFeeEstimation,
            kind,
            states,
            hasMoreStates,
            SigningState.Idle,
            transfer.forcedMemoEnabled,
            null,
            timestamp,
            value2,
            formatted,
            commentLabel,
            extraLabel,
            transfer.feeDetails,
        )
        return result
    }
}
