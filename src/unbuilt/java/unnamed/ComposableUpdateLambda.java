/*
 * Captures every argument of one MiscHelpers.AnimatedPanel call so Compose can invoke it again as
 * a (Composer, Int) lambda. Each variant makes the same call with the captured values. The changed
 * flags get bit 0 set and then pass through AppUtils.reverseBitPairs, the mask passes through the
 * same function, and defaults goes as stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableUpdateLambda implements Function2 {
    /**
     * Picks the branch in invoke; both branches make the identical call.
     */
    public final byte variant;
    public final boolean enabled;
    public final Function0 onClick;
    public final String text;
    public final Modifier modifier;
    public final float weight;
    public final BoundsRect bounds;
    public final String label;
    public final Function0 onLongClick;
    public final long startColor;
    public final long endColor;
    public final float radius;
    public final boolean selected;
    public final boolean visible;
    public final int changed;
    /**
     * The constructor narrows mask and defaults to short, keeping only the low 16 bits; e.g.
     * 0x10001 is stored as 1.
     */
    public final short mask;
    public final short defaults;

    public ComposableUpdateLambda(boolean enabled, Function0 onClick, String text, Modifier modifier, float weight, BoundsRect bounds, String label, Function0 onLongClick, long startColor, long endColor, float radius, boolean selected, boolean visible, int changed, int mask, int defaults, byte variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.weight = weight;
        this.bounds = bounds;
        this.label = label;
        this.onLongClick = onLongClick;
        this.startColor = startColor;
        this.endColor = endColor;
        this.radius = radius;
        this.selected = selected;
        this.visible = visible;
        this.changed = changed;
        this.mask = (short) mask;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before the transform; e.g. changed 4 is passed as
                // reverseBitPairs(5).
                int changedFlags = AppUtils.reverseBitPairs(this.changed | 1);
                // mask widens back to int with sign extension, so a stored 0x8000 becomes a
                // negative int.
                int maskFlags = AppUtils.reverseBitPairs(this.mask);
                boolean isEnabled = this.enabled;
                Function0 clickAction = this.onClick;
                String textValue = this.text;
                Modifier uiModifier = this.modifier;
                float weightValue = this.weight;
                BoundsRect boundsRect = this.bounds;
                String labelValue = this.label;
                Function0 longClickAction = this.onLongClick;
                long start = this.startColor;
                // defaults also widens from short with the same sign extension.
                MiscHelpers.AnimatedPanel(isEnabled, clickAction, textValue, uiModifier, weightValue, boundsRect, labelValue, longClickAction, start, this.endColor, this.radius, this.selected, this.visible, composer, changedFlags, maskFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                // Makes the same call as variant 0 for every other variant.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = AppUtils.reverseBitPairs(this.changed | 1);
                int maskFlags = AppUtils.reverseBitPairs(this.mask);
                boolean isEnabled = this.enabled;
                Function0 clickAction = this.onClick;
                String textValue = this.text;
                Modifier uiModifier = this.modifier;
                float weightValue = this.weight;
                BoundsRect boundsRect = this.bounds;
                String labelValue = this.label;
                Function0 longClickAction = this.onLongClick;
                long start = this.startColor;
                MiscHelpers.AnimatedPanel(isEnabled, clickAction, textValue, uiModifier, weightValue, boundsRect, labelValue, longClickAction, start, this.endColor, this.radius, this.selected, this.visible, composer, changedFlags, maskFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
