/*
 * A Function1 that, given a key, looks up the matching KeyedRef in the view model's ScopeRegistry
 * and marks it disposable. If no references remain, it releases the key at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarkAndRelease implements Function1 {
    public final byte kind;
    public final ScopedViewModel viewModel;

    public MarkAndRelease(ScopedViewModel scopedViewModel, byte b) {
        this.kind = b;
        this.viewModel = scopedViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ScopedViewModel scopedViewModel = this.viewModel;
        switch (b) {
            case 0:
                // Kind 0 calls getClass on the key first, so a null key throws
                // NullPointerException. Any other kind skips that check and goes straight to the
                // lookup.
                obj.getClass();
                ScopeRegistry registry = scopedViewModel.registry();
                KeyedRef keyedRef = (KeyedRef) registry.refsByKey.get(obj);
                if (keyedRef != null) {
                    keyedRef.disposable = true;
                    // A reference count still above zero leaves the entry registered, with only
                    // the flag set.
                    if (keyedRef.refCount <= 0) {
                        registry.release(obj);
                    }
                }
                return Unit.INSTANCE;
            default:
                ScopeRegistry registry2 = scopedViewModel.registry();
                KeyedRef keyedRef2 = (KeyedRef) registry2.refsByKey.get(obj);
                if (keyedRef2 != null) {
                    keyedRef2.disposable = true;
                    if (keyedRef2.refCount <= 0) {
                        registry2.release(obj);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
