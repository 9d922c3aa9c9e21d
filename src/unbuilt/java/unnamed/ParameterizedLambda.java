/*
 * Captures every argument of a composable call so Compose can run it again. invoke receives the
 * Composer and forwards each captured value to ParameterizedLambdaBody.render, in the same order
 * the constructor took them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ParameterizedLambda implements Function2
{
    public final float alpha;
    public final TextStyle startAnchor;
    public final long maxHeight;
    public final Modifier layout;
    public final ComposableLambda leadingStyle;
    public final Function0 onDismiss;
    public final ComposableLambda textStyle;
    public final ComposableLambda trailingStyle;
    public final long minWidth;
    public final long maxWidth;
    public final FloatSupplier endAnchor;
    public final TextStyle context;
    public final long minHeight;

    /**
     * The four size bounds arrive as long values, alongside the text styles, the composable slots
     * and the dismiss callback; each is kept in a final field for invoke.
     */
    public ParameterizedLambda(final Modifier layout, final FloatSupplier endAnchor, final long minWidth, final long maxWidth, final long minHeight, final long maxHeight, final ComposableLambda textStyle, final TextStyle context, final TextStyle startAnchor, final Function0 onDismiss, final ComposableLambda leadingStyle, final ComposableLambda trailingStyle, final float alpha, final int n) {
        this.layout = layout;
        this.endAnchor = endAnchor;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.textStyle = textStyle;
        this.context = context;
        this.startAnchor = startAnchor;
        this.onDismiss = onDismiss;
        this.leadingStyle = leadingStyle;
        this.trailingStyle = trailingStyle;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // The flags passed to render come from updateChangedFlags(1) rather than from the incoming
        // int, so every rerun passes the same flag value.
        ParameterizedLambdaBody.render(this.layout, this.endAnchor, this.minWidth, this.maxWidth, this.minHeight, this.maxHeight, this.textStyle, this.context, this.startAnchor, this.onDismiss, this.leadingStyle, this.trailingStyle, this.alpha, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // Returns Unit because Function2 requires an object result; the call runs only for its
        // effect on the composition.
        return Unit.INSTANCE;
    }
}
