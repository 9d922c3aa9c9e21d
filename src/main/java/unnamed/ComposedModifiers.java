/*
 * Four static aliases each pass the composer and modifier to
 * ComposedModifierKt.materializeModifier and return its result unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Outlined Compose modifier materialization (ComposedModifierKt.materializeModifier). */
public final class ComposedModifiers {
    /**
     * Static-only, so no instance is created.
     */
    private ComposedModifiers() {
    }

    public static Modifier composed(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier composedModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Same body as composed. The name carries no different behaviour.
     */
    public static Modifier combined2(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
