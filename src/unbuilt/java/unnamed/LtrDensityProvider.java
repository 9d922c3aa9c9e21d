/*
 * Fixed drawing environment shared through INSTANCE: left-to-right layout, a DensityScale of 1 and
 * 1, and a constant packed size.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class LtrDensityProvider implements DrawEnvironment {
    /**
     * The getters read only static values, so every caller sees the same answers.
     */
    public static final LtrDensityProvider INSTANCE = new LtrDensityProvider();
    public static final LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public static final DensityScale size = new DensityScale(1.0F, 1.0F);

    @Override
    public final Density getDensity() {
        // Always returns the shared DensityScale, never a new one.
        return size;
    }

    // Both packed float halves are NaN.
    @Override
    public final long getSize() {
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
