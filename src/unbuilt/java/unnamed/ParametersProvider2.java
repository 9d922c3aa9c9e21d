/*
 * Function0 that, on each call, passes the captured InjectionParameter to Koin's parametersOf and
 * returns the resulting ParametersHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ParametersProvider2 implements Function0 {
    public final byte kind;
    public final InjectionParameter params;

    public ParametersProvider2(InjectionParameter parameter, byte kind) {
        this.kind = kind;
        this.params = parameter;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        InjectionParameter parameter = this.params;
        // Both branches make the same call, so every kind yields the same result.
        switch (kind) {
            case 0:
                return ParametersHolderKt.parametersOf(parameter);
            default:
                return ParametersHolderKt.parametersOf(parameter);
        }
    }
}
