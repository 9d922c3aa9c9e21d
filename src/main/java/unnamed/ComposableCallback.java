package unnamed;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableCallback implements Function2 {
    public final Painter image;
    public final String description;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final byte defaults;

    public ComposableCallback(Painter image, String description, Modifier modifier, long color, int changed, int defaults) {
        // Only the low eight bits of defaults are kept, e.g. 511 (0x1FF) becomes byte -1.
        this.defaults = (byte) defaults;
        this.image = image;
        this.description = description;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or it throws before rendering.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changed is always set before reverseBitPairs, whatever value was stored.
        int reverseBitPairs = AppUtils.reverseBitPairs(this.changed | 1);
        IconComponent.icon(this.image, this.description, this.modifier, this.color, composer, reverseBitPairs, this.defaults);
        return Unit.INSTANCE;
    }
}
