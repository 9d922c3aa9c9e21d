/*
 * Several no-argument actions bound to one payment fragment, chosen by the kind byte. Kinds 0 and
 * 1 read the data and the result key from the fragment's arguments; when an argument is missing
 * they log an error and return null. Kind 2 wraps the fragment's lazily held payment data as
 * injection parameters. Kind 3 reports the view model's result when it has not been sent and then
 * finishes with it. Any other kind finishes with an empty bundle.
 */
package unnamed;
import kotlinx.serialization.DeserializationStrategy;

import android.os.Bundle;

import com.peldevex.deposit.multicoin.screens.moonpay.MoonPayPaymentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class MoonPayFragmentAction
        implements Function0 {
    public final byte kind;
    public final MoonPayPaymentFragment fragment;

    public MoonPayFragmentAction(MoonPayPaymentFragment moonPayPaymentFragment, byte b) {
        this.kind = b;
        this.fragment = moonPayPaymentFragment;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        MoonPayPaymentFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int i = MoonPayPaymentFragment.FLAGS;
                JsonDecoder json = JsonDecoder.defaultInstance;
                String data = fragment.requireArguments().getString("data");
                if (data != null) {
                    // The data argument is a JSON string, decoded with the default instance and
                    // the payment data serializer.
                    result = (MoonPayPaymentData) json.decodeFromString((DeserializationStrategy) MoonPayPaymentData.Companion.serializer(), data);
                } else {
                    Logger3.error("Required value was null.");
                }
                return result;
            }
            case 1: {
                int i2 = MoonPayPaymentFragment.FLAGS;
                String resultKey = fragment.requireArguments().getString("result_key");
                if (resultKey != null) {
                    result = resultKey;
                } else {
                    Logger3.error("Required value was null.");
                }
                return result;
            }
            case 2:
                return ParametersHolderKt.parametersOf((MoonPayPaymentData) fragment.paymentDataLazy.getValue());
            case 3: {
                int i3 = MoonPayPaymentFragment.FLAGS;
                BackAction backAction = (BackAction) fragment.getViewModel().resultState.getValue();
                // Reporting is skipped when resultSent is already true, but finishing with the
                // result happens in both cases.
                if (!fragment.resultSent) {
                    fragment.reportResult(backAction);
                    fragment.getViewModel().onResultReported();
                }
                fragment.finishWithResult(MoonPayPaymentFragment.toBundle(backAction));
                return Unit.INSTANCE;
            }
            default: {
                int i4 = MoonPayPaymentFragment.FLAGS;
                fragment.finishWithResult(new Bundle());
                return Unit.INSTANCE;
            }
        }
    }
}
