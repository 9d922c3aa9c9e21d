/*
 * Modifier node that hands each onUpdate draw scope to the Function1 in listener, which must be
 * set before the first update.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class CallbackListener extends Modifier.Node implements UpdateCallback {
    public Function1 listener;

    @Override // unnamed.UpdateCallback
    public final void onUpdate(DelegatingDrawScope drawCacheModifier) {
        this.listener.invoke(drawCacheModifier);
    }
}
