/*
 * Entry point for magnifier modifiers. createMagnifier returns a ModifierNodeElement built from
 * the two position functions and the factory on API 28 and above, and the empty Modifier below
 * that.
 */
package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public abstract class Magnifier2 {
    public static final AccessibilityKey MagnifierPositionInRootKey = new AccessibilityKey("MagnifierPositionInRoot");

    public static boolean supportsMagnifier() {
        // android.widget.Magnifier exists only from API 28.
        return Build.VERSION.SDK_INT >= 28;
    }

    public static Modifier createMagnifier(Function1 sourceCenter, Function1 magnifierCenter, PlatformMagnifierFactory platformMagnifierFactory) {
        if (!supportsMagnifier()) {
            return Modifier.Companion;
        }
        return new ModifierNodeElement(sourceCenter, magnifierCenter, platformMagnifierFactory);
    }
}
