/*
 * Wraps a withdrawal client in two suspend steps. requestTransfer builds a withdraw plan for the
 * signer's account and wallet and turns it into a WithdrawPlanResult carrying display fields.
 * submitTransfer then sends that stored plan with a key. Both rethrow CancellationException
 * unchanged so coroutine cancellation still propagates. Every other Throwable is mapped by
 * toFailure to an ApiException with a category, a retryable flag and, for plan errors, a rebuilt
 * plan result.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

internal class TransferService(private val client: LighterWithdrawService) {
  suspend fun requestTransfer(
    source: SignRequest,
    details: ViewModelTypeD
  ): WithdrawPlanResult {
    val signerId = source.source.accountId
    // The amount is rendered in base 10 and parsed back, giving a BigInteger of the same value;
    // for example, 1500000 stays 1500000.
    val amount = BigInteger(details.amount.toString(10))
    return try {
      val walletId = source.source.walletId
      // coroutineScope waits for any children started by buildWithdrawPlan before converting, and
      // their failures reach the catches below.
      val plan = coroutineScope { buildWithdrawPlan(client, signerId, walletId, amount) }
      toTransaction(plan = plan)
    } catch (error: CancellationException) {
      throw error
    } catch (error: Throwable) {
      throw toFailure(error = error)
    }
  }

  suspend fun submitTransfer(
    details: WithdrawPlanResult,
    key: WalletKeyDerivation
  ) {
    try {
        try {
            client.withdraw(details.plan, key)
        } catch (e: SendOutcomeUnknownException) {
            AppLogger.logError(e)
        }
    } catch (error: CancellationException) {
      throw error
    } catch (error: Throwable) {
      throw toFailure(error = error)
    }
  }

  private companion object {
    /**
     * Shared by the SendFailure, RequestErrorException and FundingErrorInfo branches, so their
     * reasons classify the same way.
     */
    fun toErrorType(reason: ErrorInfo): ErrorCategory {
      return when (reason) {
        ErrorInfo.OfflineError,
        ErrorInfo.ServiceUnavailableError -> RetryableCategory
        ErrorInfo.ChainTypeDefault -> ClientErrorCategory
        else -> UnknownErrorCategory
      }
    }

    /**
     * Checks run in order and the first match wins. Access, invalid-request, insufficient-funds
     * and client request or response errors return at once as non-retryable with no plan. All
     * other errors get a category below, and retryable is true only for quote-expired, plan and
     * malformed errors.
     */
    fun toFailure(error: Throwable): ApiException {
      val quote = error is WithdrawQuoteExpiredException
      val plan = error is WithdrawPlanException
      if (error is AccessDeniedException) return ApiException(category = AccessDeniedCategory, retryable = false, plan = null, cause = error)
      if (error is InvalidRequestException) return ApiException(category = InvalidRequestCategory, retryable = false, plan = null, cause = error)
      // The shortfall amount is formatted with formatUnits and embedded in the category.
      if (error is InsufficientFundsException) return ApiException(category = InsufficientFundsCategory(BigIntegerUtils.formatUnits(error.amount)), retryable = false, plan = null, cause = error)
      if (error is ClientRequestException || error is ClientResponseException) return ApiException(category = ClientErrorCategory, retryable = false, plan = null, cause = error)
      val category: ErrorCategory
        // All listed InvalidReason values except rate limiting and invalid deposit are classed as
        // transient.
        if (error is InvalidReasonException) category = when (error.reason) {
        InvalidReason.BadRequestError,
        InvalidReason.AccountError,
        InvalidReason.InvalidNonceError,
        InvalidReason.InvalidSignatureError,
        InvalidReason.InvalidAmountError,
        InvalidReason.InvalidAssetError,
        InvalidReason.InternalError,
        InvalidReason.FundingWalletError,
        InvalidReason.RoutingError -> TransientCategory
        InvalidReason.WithdrawalRateLimitedError -> RateLimitedCategory
        InvalidReason.InvalidDepositError -> ConflictCategory
    }
        else category = if (quote || plan || error is MalformedRequestException || error is MalformedWithdrawException) ValidationCategory
        else if (error is SendFailure) toErrorType(reason = error.reason)
        else if (error is InternalException) UnknownErrorCategory
        else if (error is StateMismatchException) StateErrorCategory
        else if (error is StateCheckException) UnknownErrorCategory
        else if (error is RequestErrorException) toErrorType(reason = error.error)
        else when (val reason = ErrorMapper.toApiError(error)) {
            is FundingErrorInfo -> toErrorType(reason = reason.error)
            is AuthInfo -> if (!reason.connectivity && (reason.kind == "withdrawal_rate_limited" || reason.detail == "withdrawal_rate_limited")) RateLimitedCategory
            else if (reason.connectivity) RetryableCategory
            else if (reason.detail == "amount_too_low") AmountTooLowCategory
            else UnknownErrorCategory
            FundingErrorNone -> StateErrorCategory
          }
      // The cast runs only when plan is true, so it cannot fail. For example, an expired quote
      // gives ValidationCategory, retryable true and plan null.
      return ApiException(category = category, retryable = quote || plan || error is MalformedRequestException || error is MalformedWithdrawException, plan = if (plan) toTransaction(plan = (error as WithdrawPlanException).plan) else null, cause = error)
    }

    fun toTransaction(plan: PerpsWithdrawPlan): WithdrawPlanResult {
      val destination = plan.destination
      val amount = plan.amountUnits
      val fee = plan.cost
      val value = plan.cost.usd
      val quote = plan.quote
      val title = ComposeTextUtils.getTokenSymbol(destination)
      val context = plan.destination
      val decimals = context.source.getDecimals()
      val asset = plan.walletId
      val expiry = quote.expiry
      val type = context.source
      val baseCurrency = type.account
      val onClose = type.fundingAsset
      var network = 0
        if (onClose.enabled) {
            network = baseCurrency.getCurrencyInfo().network.getCoinNetwork().getChain().type.ordinal
        }
      // When the funding asset is enabled, the wallet address is shown only for chain type
      // ordinals 1, 2 or 3, and payload is null otherwise. When it is disabled, the address is
      // always used.
      val selectNetworkConfig = if (onClose.enabled && network !in intArrayOf(1, 2, 3)) {
        null
        }
        else baseCurrency.getCurrencyInfo().network.getCoinNetwork().getWallet().address
      val token = baseCurrency.asset
      // amountUnits are read with a fixed 6 decimals whatever the asset's own decimals; for
      // example, 2500000 units becomes 2.5 before USD formatting.
      val formatted = BigIntegerUtils.toDecimal(decimals = 6, value = amount)
      val step = NumberFormatter.formatCurrency(assetName = "USD", value = formatted)
      // The fee units are scaled by the asset's decimals: 1230000 with 6 decimals gives 1.23.
      val limit = BigDecimal(quote.feeUnits, decimals)
      val networkName2 = NumberFormatter.formatTokenAmount(feeAmount = limit, symbol = title, decimals = decimals)
      val assetAmount = NumberFormatter.formatUsd(value = value)
      val fiatApproxEquals = fee.isEstimate
      val messageId = quote.validUntil
      val accountName = baseCurrency.account
      // Falls back to the destination's name when the account or its displayAddress is null.
      val addressHex = accountName?.displayAddress ?: destination.name
      // The ratio below needs this to be positive; otherwise networkType is null. A cost of 1.25
      // USD on an amount of 500 gives 1.25 × 10000 / 500 = 25, rounded down and floored at zero.
      val fraction = BigIntegerUtils.toDecimal(decimals = 6, value = amount)
      // Cost relative to the amount, scaled by 10000
      val withdrawalLimitGwei  = if (fraction.signum() <= 0) null else value.multiply(tenThousand).divide(fraction, 0, RoundingMode.DOWN).max(BigDecimal.ZERO).intValue()
      val requestId = ErrorState(symbol = title, payload = selectNetworkConfig, investmentChain = token, investmentAmount = step, fee = networkName2, gasValue = assetAmount, fiatApproxEquals = fiatApproxEquals, age = messageId, addr = addressHex, networkType = withdrawalLimitGwei)
      // The plan itself is kept in the result so that submitTransfer can send it later.
      return WithdrawPlanResult(walletId = asset, validUntil = expiry, address = requestId, plan = plan)
    }

    private val tenThousand = BigDecimal.valueOf(10000L)
  }
}
