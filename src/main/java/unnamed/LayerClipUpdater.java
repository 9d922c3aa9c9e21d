/*
 * Compose graphics-layer callback that sets the layer's clip flag on each call. Clipping is on
 * only when skipClip is false and the condition function returns true.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayerClipUpdater extends Lambda implements Function1 {
    public final boolean skipClip;
    public final Function0 condition;

    public LayerClipUpdater(boolean skipClip, Function0 condition) {
        // Arity 1 is passed to the Lambda base class to match Function1.
        super(1);
        this.skipClip = skipClip;
        this.condition = condition;
    }

    @Override
    public final Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setClip(!this.skipClip && ((Boolean) this.condition.invoke()).booleanValue());
        return Unit.INSTANCE;
    }
}
