/*
 * Holds a progress value as Compose float state with a stored maximum. The fraction is the current
 * value over that maximum.
 */
package unnamed;
import androidx.compose.runtime.MutableFloatState;

import androidx.core.math.MathUtils;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class ProgressRange {
    public static final ConfigHolder3 defaultSpec;
    public final MutableFloatState currentValue;
    public float maxValue;
    public final MutableFloatState targetValue;

    static {
        DependencyFactory factory = new DependencyFactory((byte) 8);
        defaultSpec = SpecFactory.wrapFlow(new ByteSpec2((byte) 25), factory);
    }

    public ProgressRange(float max, float now, float target) {
        targetValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(target);
        currentValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(now);
        this.maxValue = max;
    }

    public final float getFraction() {
        float limit = maxValue;
        // A zero maximum returns 0 instead of dividing by zero. Example: current 3 with maximum 12
        // gives 0.25.
        if (limit == 0.0) {
            return 0.0f;
        }
        float used = currentValue.getFloatValue();
        return used / limit;
    }

    public final void setClamped(float value) {
        this.currentValue.setFloatValue(MathUtils.clamp(value, maxValue, 0.0f));
    }
}
