/*
 * Function2 that calls ImageRequestView again with the values captured at construction each time
 * it is invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentRenderer2 implements Function2 {
    public final ValueHolder10 controller;
    public final LongCombiner colors;
    public final int changedFlags;
    public final Modifier config;
    public final Function1 onClick;
    public final Function1 onDismiss;
    public final String label;
    public final ColorFilterWrapper shape;
    public final Computation theme;
    public final int changedFlags2;

    /**
     * Arguments land in fields with other names: str is label, modifier3 is config, computation is
     * theme, longCombiner is colors and colorFilterWrapper is shape.
     */
    public ContentRenderer2(ValueHolder10 valueHolder10, String str, Modifier modifier3, Function1 function1, Function1 function12, Computation computation, LongCombiner longCombiner, ColorFilterWrapper colorFilterWrapper, int i, int i2) {
        this.controller = valueHolder10;
        this.label = str;
        this.config = modifier3;
        this.onClick = function1;
        this.onDismiss = function12;
        this.theme = computation;
        this.colors = longCombiner;
        this.shape = colorFilterWrapper;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in the first mask before both masks go through
        // AppUtils.reverseBitPairs, so a stored 6 is passed in as 7. The second mask gets no extra
        // bit.
        JsonItemsKt.ImageRequestView(this.controller, this.label, this.config, this.onClick, this.onDismiss, this.theme, this.colors, this.shape, composer, AppUtils.reverseBitPairs(this.changedFlags | 1), AppUtils.reverseBitPairs(this.changedFlags2));
        return Unit.INSTANCE;
    }
}
