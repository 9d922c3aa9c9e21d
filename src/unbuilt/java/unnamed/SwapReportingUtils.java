/*
 * Analytics helpers for swap and perps deposit flows. reportFailureReason turns a failure detail
 * into a FailureReason and tracks it for the amount prompt, computeRate divides an amount by a fee
 * taken from the deposit sources, and logDepositConfirmed logs a deposit event; both reporters
 * reach the tracker through analytics().
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class SwapReportingUtils {
    public static final BigDecimal SIX_DECIMALS = BigIntegerUtils.decimal(6, BigIntegerUtils.DEFAULT_CONTEXT);
    public static void reportFailureReason(ItemDetail failureReason) {
        FailureReason failureReasonValue;
        // Data-carrying failures are matched by type and singleton ones by equals; a null argument
        // reaches the first equals call and throws NullPointerException.
        if(failureReason instanceof BelowMinimumFailure) {
            failureReasonValue = FailureReason.BelowMinimum;
        } else if (failureReason.equals(InsufficientBalanceFailure.INSTANCE)) {
            failureReasonValue = FailureReason.InsufficientBalance;
        } else if (failureReason instanceof InsufficientNetworkFeeFailure) {
            failureReasonValue = FailureReason.InsufficientNetworkFee;
        } else if (failureReason.equals(ServiceUnavailableFailure.INSTANCE)) {
            failureReasonValue = FailureReason.ServiceUnavailable;
        } else if (failureReason.equals(NoQuoteFailure.INSTANCE)) {
            failureReasonValue = FailureReason.NoQuote;
        } else if (failureReason.equals(NoFailure.INSTANCE)) {
            failureReasonValue = FailureReason.AddressBlocked;
        } else if (failureReason.equals(GenericFailure.INSTANCE)) {
            failureReasonValue = FailureReason.Failed;
        } else {
            // Any other failure type goes to Unreachable.raise and nothing is tracked.
            Unreachable.raise();
            return;
        }
        analytics().trackFailure(PromptKind.Amount, failureReasonValue);
    }

    public static AnalyticsTracker2 analytics() {
        AppComponent component = AppGraph.component;
        return (AnalyticsTracker2) BroadcasterDefaults.get().services.analytics;
    }

    public static BigDecimal computeRate(List<PerpsDepositSource> sources, PerpsDepositSource selected, BigDecimal amount) {
        String symbol = selected.account.asset != null ? selected.account.asset.symbol : null;

        BigDecimal fee;
        // When this comparison fails, the fee comes from the first source whose
        // isFundingAssetBlank() is true; otherwise the fee is one.
        if (!kotlin.text.StringsKt.equals(symbol, "", true)) {
            PerpsDepositSource fundingSource = null;
            for (PerpsDepositSource source : sources) {
                if (source.isFundingAssetBlank()) {
                    fundingSource = source;
                    break;
                }
            }

            // Null is returned when no such source exists, its fee is null, or the fee is zero or
            // negative, so the divisor is always positive.
            if (fundingSource == null) {
                return null;
            }

            fee = fundingSource.getFeeDecimal();
            if (fee == null) return null;

            if (fee.compareTo(BigDecimal.ZERO) <= 0) {
                fee = null;
            }
            if (fee == null) {
                return null;
            }
        } else {
            fee = BigDecimal.ONE;
        }

        // DECIMAL64 rounds to 16 significant digits, half-even; e.g. 100 divided by a fee of 4
        // gives 25.
        return amount.divide(fee, MathContext.DECIMAL64);
    }

    public static void logDepositConfirmed(PerpetualDeposit deposit, String assetSymbol, String operationType) {
        assetSymbol.getClass();
        operationType.getClass();

        PerpsSourceScreen sourceScreen = deposit.sourceScreen;
        // Without a source screen nothing is logged.
        if (sourceScreen == null) {
            return;
        }
        analytics().logEvent("perps_deposit_confirmed", MapsKt.mapOf(TuplesKt.to("source_screen", sourceScreen.screenName), TuplesKt.to("asset", assetSymbol), TuplesKt.to("operation_id", operationType)));
    }
}
