/*
 * Compose lambda of two arguments that draws a painter at a given size and modifier: kind 0
 * renders ConfettiAnimationsKt.Icon and any other kind renders ContrastIcon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class ScopedLambda implements Function2 {

    public final byte kind;

    public final Painter painter;

    public final float size;

    public final Modifier modifier;

    /**
     * The int argument is not stored; only kind, painter, size and modifier are kept.
     */
    public ScopedLambda(Painter painter, float size, Modifier modifier, int i, byte b) {
        this.kind = b;
        this.painter = painter;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only null-checked through its cast; the flags passed on come from
        // AppUtils.reverseBitPairs on fixed constants, not from it.
        switch (this.kind) {
            case 0: {
                int iconSize = AppUtils.reverseBitPairs(393);
                ConfettiAnimationsKt.Icon(this.painter, this.size, this.modifier, composer, iconSize);
                return Unit.INSTANCE;
            }
            default: {
                int iconSize = AppUtils.reverseBitPairs(9);
                ConfettiAnimationsKt.ContrastIcon(this.painter, this.size, this.modifier, composer, iconSize);
                return Unit.INSTANCE;
            }
        }
    }
}
