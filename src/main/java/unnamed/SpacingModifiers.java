/*
 * Each method passes its modifier and size unchanged to the SizeModifiers method of the same name
 * and returns that result; the private constructor keeps the class static-only.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Outlined size modifiers, as in SizeModifiers (sizes in dp). */
public final class SpacingModifiers {
    private SpacingModifiers() {
    }

    public static Modifier width(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static Modifier height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static Modifier size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }
}
