package unnamed;

import android.animation.ValueAnimator;

import androidx.compose.runtime.Composer;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Static helpers shared by the program's classes: a hash step, an animator's value and the opening
 * of a Compose list's rows.
 */
public final class AddressUtil {
    /** One step of a hash over a float field: (hash + the field's hash) * multiplier. */
    public static int combine(int hash, float value, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static Object animatedValue(ValueAnimator animator) {
        return animator.getAnimatedValue();
    }

    /**
     * Sets the layout node's modifier, opens the replace group of its rows (the caller ends it)
     * and gives the items to iterate.
     */
    public static Iterator startItems(Composer composer, Object modifier, Function2 setModifier, int key, List items) {
        ComposeNodeUpdater.set(composer, modifier, setModifier);
        composer.startReplaceGroup(key);
        return items.iterator();
    }
}
