/*
 * Deferred builder of Koin parameters: $type picks which feature data object to build from the
 * captured source, repository, flow origin, UTM parameters and $from. Each branch casts $from to a
 * different class, so the type byte must match the object passed in, or invoke throws
 * ClassCastException. The two constructors store the same fields and differ only in argument
 * order.
 */
package unnamed;

import com.peldevex.bus.core.contract.UtmParameters;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ParametersFactory implements Function0 {
    public final byte $type;
    public final String $source;
    public final CoroutineScopeHolder2 $flowFrom;
    public final UtmParameters $utm;
    public final JobItem $from;
    public final AnalyticsRepository $to;

    public ParametersFactory(String str, AnalyticsRepository analyticsRepository, JobItem jobItem, CoroutineScopeHolder2 coroutineScopeHolder2, UtmParameters utmParameters, byte b) {
        this.$type = b;
        this.$source = str;
        this.$to = analyticsRepository;
        this.$from = jobItem;
        this.$flowFrom = coroutineScopeHolder2;
        this.$utm = utmParameters;
    }

    public ParametersFactory(JobItem jobItem, String str, AnalyticsRepository analyticsRepository, CoroutineScopeHolder2 coroutineScopeHolder2, UtmParameters utmParameters, byte b) {
        this.$type = b;
        this.$from = jobItem;
        this.$source = str;
        this.$to = analyticsRepository;
        this.$flowFrom = coroutineScopeHolder2;
        this.$utm = utmParameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$type) {
            case 0:
                // Type 0 takes the asset id, currency and amount from the Amount2.
                Amount2 amount2 = (Amount2) this.$from;
                return ParametersHolderKt.parametersOf(new RampAmountData2(this.$source, this.$to, amount2.assetId, amount2.currency, this.$flowFrom, amount2.amount, this.$utm));
            case 1:
                BuyRequest buyRequest = (BuyRequest) this.$from;
                // Type 1 takes the asset id and payment method from the BuyRequest.
                return ParametersHolderKt.parametersOf(new PaymentMethodFeatureData2(this.$source, this.$to, buyRequest.assetId, this.$flowFrom, buyRequest.method, this.$utm));
            case 2:
                // Types 2 and 3 build the same data class and differ in the RampScreen value and
                // in where the asset id comes from.
                return ParametersHolderKt.parametersOf(new AssetsExtendedFeatureData(this.$source, RampScreen.AddFunds, this.$to, this.$flowFrom, ((ExtendedCryptoList2) this.$from).cryptoId, this.$utm));
            // Any type other than 0 to 2 lands here and requires a BuyCryptoAsset.
            default:
                String assetId = ((BuyCryptoAsset) this.$from).assetId;
                return ParametersHolderKt.parametersOf(new AssetsExtendedFeatureData(this.$source, RampScreen.BuyCrypto, this.$to, this.$flowFrom, assetId, this.$utm));
        }
    }
}
