/*
 * Lazy accessor into a DependencyHolder: the kind picks which of its three providers to read, and
 * each call goes back to that provider instead of caching the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionSupplier implements Function0 {
    /**
     * 0 and 1 pick the primary and secondary providers; any other value picks the tertiary one.
     */
    public final byte kind;
    public final DependencyHolder holder;

    public FunctionSupplier(DependencyHolder dependencyHolder, byte b) {
        this.kind = b;
        this.holder = dependencyHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        DependencyHolder dependencyHolder = this.holder;
        switch (b) {
            case 0:
                return (PrimaryDependency) dependencyHolder.primaryProvider.get();
            case 1:
                return (SecondaryDependency) dependencyHolder.secondaryProvider.get();
            default:
                return (TertiaryDependency) dependencyHolder.tertiaryProvider.get();
        }
    }
}
