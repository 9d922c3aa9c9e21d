/*
 * Defines the int constant ZERO, assigned 0 in the static initializer.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class Constants3 {

    public static final int ZERO;

    static {
        ZERO = 0;
        ColorKt.Color(4284900966L);
        PaddingModifiers.symmetricPaddingValues(0.0f, 0.0f, 3);
    }

}
