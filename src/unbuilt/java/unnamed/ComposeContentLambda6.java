/*
 * Restart lambda for a list composable. It captures every argument of ListComposables.drawItems,
 * and each time the composer invokes it, it calls drawItems again with those same values. The
 * composer argument is cast to Composer. The changed argument is ignored in favor of the captured
 * flags.
 */
package unnamed;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeContentLambda6 implements Function2 {
    public final /* synthetic */ Modifier style;
    public final /* synthetic */ Tier shape;
    public final /* synthetic */ Painter typography;
    public final /* synthetic */ Anchor brush;
    public final /* synthetic */ long tint;
    public final /* synthetic */ List elements;
    public final /* synthetic */ String label;
    public final /* synthetic */ Function1 onItemClick;
    public final /* synthetic */ int index;
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ short changedExtra;
    public final /* synthetic */ List items;

    public /* synthetic */ ComposeContentLambda6(List items, int index, Function1 onItemClick, Modifier style, Tier shape, Painter typography, Anchor brush, long tint, List elements, String label, int changedFlags, int changedExtra) {
        this.items = items;
        this.index = index;
        this.onItemClick = onItemClick;
        this.style = style;
        this.shape = shape;
        this.typography = typography;
        this.brush = brush;
        this.tint = tint;
        this.elements = elements;
        this.label = label;
        this.changedFlags = changedFlags;
        // changedExtra is narrowed to short, so only the low 16 bits of the int argument are kept.
        // The value is widened again when passed to drawItems.
        this.changedExtra = (short) changedExtra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit of the captured changedFlags is set before updateChangedFlags. All other
        // bits come from the original call, not from this invocation.
        ListComposables.drawItems(this.items, this.index, this.onItemClick, this.style, this.shape, this.typography, this.brush, this.tint, this.elements, this.label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedExtra);
        return Unit.INSTANCE;
    }
}
