/*
 * Ties a DisposableResult to the remembered lifetime. onRemembered creates it from the factory
 * using CoroutineScopeHolder.disposableScope, and onForgotten disposes it. onAbandoned does
 * nothing because no result exists when remembering never happened.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RememberObserver;

public final class RememberedDisposable implements RememberObserver {
    public DisposableResult disposable;
    public final Function1 factory;

    public RememberedDisposable(Function1 factory) {
        this.factory = factory;
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
        DisposableResult disposable = this.disposable;
        if(disposable != null) {
            disposable.dispose();
        }
        // Clearing the field means a second onForgotten disposes nothing.
        this.disposable = null;
    }

    @Override
    public final void onRemembered() {
        this.disposable = (DisposableResult)this.factory.invoke(CoroutineScopeHolder.disposableScope);
    }
}
