/*
 * Holds two lazily created values, built by ProviderLambda kinds 6 and 7. getEngine returns the
 * second one when switch-map entry 0 is 1. Otherwise it calls WhenErrors.noBranchMatched and
 * returns null.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyProvider2 {
    public final Lazy primaryLazy;
    public final Lazy secondaryLazy;

    public LazyProvider2() {
        super();
        this.primaryLazy = LazyKt.lazy(new ProviderLambda((byte) 6));
        this.secondaryLazy = LazyKt.lazy(new ProviderLambda((byte) 7));
    }

    public final AccountRegistrar getEngine() {
        switch (LazyProvider2Mappings.$SwitchMap$unnamed$EngineKind[0]) {
            case 1:
                return (AccountRegistrar) this.secondaryLazy.getValue();
            default:
                WhenErrors.noBranchMatched();
                return null;
        }
    }
}
