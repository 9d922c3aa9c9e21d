/*
 * Two-argument function that renders one labeled item by forwarding its six captured values,
 * together with the composer, to LabelComposable.render. Each invoke returns Unit, and the int it
 * receives plays no part in the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;

public final class LabelContent extends LambdaBase implements Function2 {

    public final boolean enabled;

    public final Modifier model;

    public final ItemCallbacks callbacks;

    public final ColumnScope shape;

    public final String label;

    public final ComposableLambda dismissHandler;

    public LabelContent(boolean z, Modifier modifier3, ItemCallbacks itemCallbacks, ColumnScope shapeSpec, String str, ComposableLambda content, int i) {
        // Arity 2 matches the (Composer, Integer) pair that invoke takes.
        super(2);
        this.enabled = z;
        this.model = modifier3;
        this.callbacks = itemCallbacks;
        this.shape = shapeSpec;
        this.label = str;
        this.dismissHandler = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The last render argument comes from a fixed constant passed through
        // AppUtils.reverseBitPairs, not from the int given to invoke.
        int reverseBitPairs = AppUtils.reverseBitPairs(1600519);
        LabelComposable.render(this.enabled, this.model, this.callbacks, this.shape, this.label, this.dismissHandler, composer, reverseBitPairs);
        return Unit.INSTANCE;
    }
}
