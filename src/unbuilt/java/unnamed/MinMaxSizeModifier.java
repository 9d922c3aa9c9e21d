/*
 * Compose layout node that raises zero minimum constraints. minSize sets a minimum width and
 * maxSize a minimum height, each rounded to pixels, kept at least 0 and capped at the incoming
 * maximum. A NaN value turns off its axis. measure passes the adjusted constraints to the child
 * and lays out at the child's size, and each intrinsic query reports the larger of the child's
 * value and the rounded size for that axis.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.Modifier;

public final class MinMaxSizeModifier extends Modifier.Node implements IntrinsicMeasurePolicy
{
    /**
     * Width floor converted with roundToPx; NaN disables it.
     */
    public float minSize;
    /**
     * Height floor converted the same way; NaN disables it.
     */
    public float maxSize;
    
    @Override
    public final int maxIntrinsicHeight(final IntrinsicDensity intrinsicDensity, final FieldArithmetic fieldArithmetic, final int n) {
        // Reports at least the rounded maxSize; for example, a child value of 30px with maxSize
        // rounding to 48px gives 48.
        final int inverse = fieldArithmetic.inverse(n);
        int sizePx = 0;
        if (!Float.isNaN(this.maxSize)) {
            sizePx = intrinsicDensity.roundToPx(this.maxSize);
        }
        if (inverse < sizePx) {
            return sizePx;
        }
        return inverse;
    }
    
    @Override
    public final ChartHost measure(final LayoutMeasureScope measureScope, final FieldArithmetic fieldArithmetic, final long constraints) {
        final boolean naN = Float.isNaN(this.minSize);
        int clamped = 0;
        int minWidth;
        // Only a zero incoming minimum is replaced, so a caller's nonzero minimum wins. With
        // minSize rounding to 48px, constraints of 0 to 40 give minWidth 40, and 0 to 100 give 48.
        if (!naN && LayoutConstraints.getMinWidth(constraints) == 0) {
            int sizePx = measureScope.roundToPx(this.minSize);
            minWidth = LayoutConstraints.getMaxWidth(constraints);
            // A negative rounded size becomes 0, so a negative minSize adds no floor.
            if (sizePx < 0) {
                sizePx = 0;
            }
            if (sizePx <= minWidth) {
                minWidth = sizePx;
            }
        }
        else {
            minWidth = LayoutConstraints.getMinWidth(constraints);
        }
        final int maxWidth = LayoutConstraints.getMaxWidth(constraints);
        int minHeight;
        // Height follows the same rule using maxSize, with clamped starting at 0 so that a
        // negative size also yields 0.
        if (!Float.isNaN(this.maxSize) && LayoutConstraints.getMinHeight(constraints) == 0) {
            final int sizePx = measureScope.roundToPx(this.maxSize);
            minHeight = LayoutConstraints.getMaxHeight(constraints);
            if (sizePx >= 0) {
                clamped = sizePx;
            }
            if (clamped <= minHeight) {
                minHeight = clamped;
            }
        }
        else {
            minHeight = LayoutConstraints.getMinHeight(constraints);
        }
        // The maximum width and height pass through unchanged, so the child never gets more room
        // than the parent allowed.
        final Placeable lift = fieldArithmetic.lift(ConstraintsUtil.create(minWidth, maxWidth, minHeight, LayoutConstraints.getMaxHeight(constraints)));
        // The layout size is the child's measured size.
        return LayoutMeasureScope.layout(measureScope, lift.getWidth(), lift.getHeight(), new PlaceableSizeWrapper(lift, (byte)17));
    }
    
    @Override
    public final int maxIntrinsicWidth(final IntrinsicDensity intrinsicDensity, final FieldArithmetic fieldArithmetic, final int n) {
        // Same max rule as the height query, on the width axis, using minSize.
        final int weight = fieldArithmetic.weight(n);
        int sizePx = 0;
        if (!Float.isNaN(this.minSize)) {
            sizePx = intrinsicDensity.roundToPx(this.minSize);
        }
        if (weight < sizePx) {
            return sizePx;
        }
        return weight;
    }
    
    @Override
    public final int minIntrinsicHeight(final IntrinsicDensity intrinsicDensity, final FieldArithmetic fieldArithmetic, final int n) {
        // Like maxIntrinsicHeight, but it starts from the child's square result.
        final int square = fieldArithmetic.square(n);
        int sizePx = 0;
        if (!Float.isNaN(this.maxSize)) {
            sizePx = intrinsicDensity.roundToPx(this.maxSize);
        }
        if (square < sizePx) {
            return sizePx;
        }
        return square;
    }
    
    @Override
    public final int minIntrinsicWidth(final IntrinsicDensity intrinsicDensity, final FieldArithmetic fieldArithmetic, final int n) {
        // Like maxIntrinsicWidth, but it starts from the child's negate result.
        final int negate = fieldArithmetic.negate(n);
        int sizePx = 0;
        if (!Float.isNaN(this.minSize)) {
            sizePx = intrinsicDensity.roundToPx(this.minSize);
        }
        if (negate < sizePx) {
            return sizePx;
        }
        return negate;
    }
}
