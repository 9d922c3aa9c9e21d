/*
 * Layout node that bases a child's width on its intrinsic width at a given height. That width
 * comes from negate on the measurable when sizeMode is Min and from weight otherwise.
 * alignedOffset feeds the incoming max height into that query and builds fixed-width constraints
 * from the answer. The intrinsic width queries answer with the same value for min and max.
 * isTrimmed reports useIntrinsicSize.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;

public final class IntrinsicSizeModifier extends ArithmeticOffsetNode {
    public SizeMode sizeMode;
    public boolean useIntrinsicSize;

    // Fixed-width constraints from the measurable's intrinsic width.
    @Override
    public final long alignedOffset(FieldArithmetic lookaheadCapablePlaceable, long constraints) {
        int width;
        if (this.sizeMode == SizeMode.Min) {
            width = lookaheadCapablePlaceable.negate(Constraints.maxHeight(constraints));
        } else {
            width = lookaheadCapablePlaceable.weight(Constraints.maxHeight(constraints));
        }
        // A negative result is clamped to 0, so -3 yields width 0 and the check below cannot fire.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            Preconditions2.throwIllegalArgument("width must be >= 0");
        }
        // Passes the width twice, then 0 and Integer.MAX_VALUE for the remaining pair, so height
        // stays open.
        return ConstraintsUtil.create(width, width, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean isTrimmed() {
        return this.useIntrinsicSize;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicDensity intrinsicMeasureScope, FieldArithmetic intrinsicMeasurable, int height) {
        // Gives the same value as minIntrinsicWidth for any height, so the node reports a single
        // intrinsic width.
        return this.sizeMode == SizeMode.Min ? intrinsicMeasurable.negate(height) : intrinsicMeasurable.weight(height);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicDensity intrinsicMeasureScope, FieldArithmetic intrinsicMeasurable, int height) {
        return this.sizeMode == SizeMode.Min ? intrinsicMeasurable.negate(height) : intrinsicMeasurable.weight(height);
    }

    public IntrinsicSizeModifier(byte tag) {
        super(tag);
    }
}
