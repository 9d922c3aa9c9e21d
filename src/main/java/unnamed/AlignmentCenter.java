/*
 * Caches Compose Arrangement values in static fields and wraps Modifier.alpha, so that Java
 * callers reach them without going through Arrangement.INSTANCE or AlphaKt.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/** The program's outlined reads of Compose's Arrangement constants (named by where its rows and columns use them). */
public final class AlignmentCenter {
    /**
     * Private, because the class holds only static members.
     */
    private AlignmentCenter() {
    }

    /**
     * TOP and top, CENTER and Center, and START and start each hold the same Arrangement value
     * under two names.
     */
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical Center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal END = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.HorizontalOrVertical SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();

    /** Modifier.alpha(alpha). */
    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
