/*
 * Zero-argument supplier whose kind picks what happens to the stored string. Kind 0 wraps it in
 * Koin parameters, kind 1 passes it to RootActivity.handleUri, and any other kind passes it to
 * RootActivity.handleDeepLink.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.root.RootActivity;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ValueSupplier4 implements Function0 {
    public final byte kind;
    public final String value;

    public ValueSupplier4(String value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ParametersHolderKt.parametersOf(this.value);
            case 1:
                return RootActivity.handleUri(this.value);
            default:
                return RootActivity.handleDeepLink(this.value);
        }
    }
}
