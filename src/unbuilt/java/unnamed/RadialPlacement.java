/*
 * Places one item of a ring of items on a transformed layer each time it is invoked. The current
 * rotation and the item's own animated values are read from the captured StaggerState. The item's
 * angle and its distance from the center give the translation, and the item's target value,
 * blended with that distance, gives the scale. $index must be valid for both per-item lists in
 * StaggerState and must be counted against $items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RadialPlacement implements Function1 {
    /**
     * Position of this item, used both for its share of the circle and as the index into the
     * state's alphaStates and targetStates lists.
     */
    public final int $index;
    public final List $items;
    /**
     * Full circle radius; the item only reaches it when its alpha value is 1, and it sits at the
     * center when that value is 0.
     */
    public final float $radius;
    public final StaggerState $state;

    public RadialPlacement(StaggerState staggerState, int i, List list, float f) {
        this.$state = staggerState;
        this.$index = i;
        this.$items = list;
        this.$radius = f;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerTransform layer = (LayerTransform) obj;
        // Null check on the layer: a null argument throws NullPointerException before any state is
        // read.
        layer.getClass();
        StaggerState staggerState = this.$state;
        ArrayList alphaStates = staggerState.alphaStates;
        int index = this.$index;
        // Current animated value for this item; it scales the distance from the center and also
        // blends the scale factor below.
        float floatValue = ((Number) ((AnimatedValue) alphaStates.get(index)).currentValue()).floatValue();
        // Spreads items evenly over 360 degrees starting at -135; e.g. with 4 items, index 1 gives
        // 1 * 360 / 4 - 135 = -45 degrees.
        float angle = index * 360.0F / this.$items.size() + -135.0F;
        // Adds the shared animated rotation to the item's angle, then converts degrees to radians
        // so Math.cos and Math.sin can use it.
        double radians = (((Number) staggerState.rotationAngle.currentValue()).floatValue() + angle) * 3.141592653589793 / 180.0;
        double cos = Math.cos(radians);
        double radius = this.$radius;
        double distance = floatValue;
        layer.setTranslationX((float) (cos * radius * distance));
        layer.setTranslationY((float) (Math.sin(radians) * radius * distance));
        // Scale is the item's target value times a factor that runs from 0.3 at alpha 0 to 1.0 at
        // alpha 1; e.g. target 1 and alpha 0.5 gives 0.5 * 0.7 + 0.3 = 0.65.
        float floatValue2 = ((Number) ((AnimatedValue) staggerState.targetStates.get(index)).currentValue()).floatValue() * (floatValue * 0.7F + 0.3F);
        layer.setScaleX(floatValue2);
        layer.setScaleY(floatValue2);
        return Unit.INSTANCE;
    }
}
