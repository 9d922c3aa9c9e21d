/*
 * A layout modifier node that sizes its content by the ratio held in scale. Four helpers each
 * derive a packed pair from one constraint bound and the ratio, and return 0 when nothing fits.
 * Measurement tries them in a fixed order, first with a fit check and then without it, and
 * measures the child at exactly the first nonzero pair. The intrinsic methods apply the same ratio
 * to finite inputs.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.Modifier;

public final class ScaleModifier extends Modifier.Node implements IntrinsicMeasurePolicy {

    /**
     * Multiplied in constrainByWidth, scaleWidth, f and t0, and divided in the rest. A scale of 0
     * sends the divided results to Integer.MAX_VALUE and the multiplied ones to 0.
     */
    public float scale;

    /**
     * Reads one bound with r34.g, and Integer.MAX_VALUE yields 0. Otherwise it takes round(bound *
     * scale) and accepts it if it is positive and, when lessThanOrEqual is set, isInsideRect
     * agrees. For example, 200 with scale 0.5 packs 100 high and 200 low.
     */
    public final long constrainByWidth(long constraints, boolean lessThanOrEqual) {
        int width = r34.g(constraints);
        if (width == Integer.MAX_VALUE) {
            return 0L;
        }

        int height = Math.round(width * scale);
        if (height > 0) {
            if (!lessThanOrEqual || UiHelpers3.isInsideRect(height, width, constraints)) {
                long newWidth = height;
                // The low half is masked so the int's sign extension cannot spill into the high
                // half.
                return newWidth << 32 | (width & 0xFFFFFFFFL);
            }
        }

        return 0L;
    }

    /**
     * Reads r34.h and divides by scale, packing the source bound high and the derived value low.
     * For example, 200 with scale 0.5 packs 200 high and 400 low.
     */
    public final long constrainByHeight(long constraints, boolean lessThanOrEqual) {
        int height = r34.h(constraints);
        if (height == Integer.MAX_VALUE) {
            return 0L;
        }

        int width = Math.round(height / scale);
        if (width > 0) {
            if (!lessThanOrEqual || UiHelpers3.isInsideRect(height, width, constraints)) {
                long newHeight = height;
                return newHeight << 32 | (width & 0xFFFFFFFFL);
            }
        }

        return 0L;
    }

    /**
     * Same rule as constrainByWidth, but it reads r34.i and has no Integer.MAX_VALUE check.
     */
    public final long scaleWidth(long constraints, boolean lessThanOrEqual) {
        int width = r34.i(constraints);
        int height = Math.round(width * scale);

        if (height > 0) {
            if (!lessThanOrEqual || UiHelpers3.isInsideRect(height, width, constraints)) {
                long newWidth = height;
                return newWidth << 32 | (width & 0xFFFFFFFFL);
            }
        }

        return 0L;
    }

    /**
     * The divide counterpart of scaleWidth, reading r34.j, also with no Integer.MAX_VALUE check.
     */
    public final long scaleHeight(long constraints, boolean lessThanOrEqual) {
        int height = r34.j(constraints);
        int width = Math.round(height / scale);

        if (width > 0) {
            if (!lessThanOrEqual || UiHelpers3.isInsideRect(height, width, constraints)) {
                long newHeight = height;
                return newHeight << 32 | (width & 0xFFFFFFFFL);
            }
        }

        return 0L;
    }

    /**
     * A finite input gives round(input / scale), so 300 with scale 1.5 gives 200.
     * Integer.MAX_VALUE is passed unchanged to measurable.inverse.
     */
    @Override
    public final int a0(IntrinsicDensity mensity, FieldArithmetic measurable, int width) {
        if (width != Integer.MAX_VALUE)
            return Math.round(width / scale);

        return measurable.inverse(width);
    }

    /**
     * Tries eight candidates: the four helpers with the fit check, then the same four without it.
     * The first nonzero pair fixes minimum and maximum on both axes. If all give 0, the incoming
     * constraints are used as they are. The measured width and height then go to pwa.g0 with a
     * wrapper around the placeable.
     */
    @Override
    public final ChartHost c(pwa scope, FieldArithmetic measurable,
                             long constraints) {
        long constrainedBy = constrainByHeight(constraints, true);

        // try strict fits first, then relaxed ones
        if (PackedSizes.equal(constrainedBy, 0L)) {
            constrainedBy = constrainByWidth(constraints, true);

            if (PackedSizes.equal(constrainedBy, 0L)) {
                constrainedBy = scaleHeight(constraints, true);

                if (PackedSizes.equal(constrainedBy, 0L)) {
                    constrainedBy = scaleWidth(constraints, true);

                    if (PackedSizes.equal(constrainedBy, 0L)) {
                        constrainedBy = constrainByHeight(constraints, false);

                        if (PackedSizes.equal(constrainedBy, 0L)) {
                            constrainedBy = constrainByWidth(constraints, false);

                            if (PackedSizes.equal(constrainedBy, 0L)) {
                                constrainedBy = scaleHeight(constraints, false);

                                if (PackedSizes.equal(constrainedBy, 0L)) {
                                    constrainedBy = scaleWidth(constraints, false);

                                    if (PackedSizes.equal(constrainedBy, 0L)) {
                                        constrainedBy = 0L;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (!PackedSizes.equal(constrainedBy, 0L)) {
            int width = (int)(constrainedBy >> 32);
            int height = (int)(constrainedBy & 0xFFFFFFFFL);

            // Both unpacked halves must be non-negative, or throwIllegalArgument is called before
            // the fixed constraints are built.
            boolean isValid = width >= 0;
            isValid = isValid & (height >= 0);

            if (!isValid)
                Preconditions2.throwIllegalArgument("width and height must be >= 0");

            constraints = ConstraintsUtil.create(width, width, height, height);
        }

        Placeable placeable = measurable.lift(constraints);
        return pwa.g0(scope, placeable.getWidth(), placeable.getHeight(),
                new PlaceableSizeWrapper(placeable, (byte)2));
    }

    /**
     * The multiply counterpart of a0: a finite input gives round(input * scale), and
     * Integer.MAX_VALUE goes to measurable.weight.
     */
    @Override
    public final int f(IntrinsicDensity mensity, FieldArithmetic measurable, int width) {
        if (width != Integer.MAX_VALUE)
            return Math.round(width * scale);

        return measurable.weight(width);
    }

    /**
     * Same as a0, but Integer.MAX_VALUE goes to measurable.square.
     */
    @Override
    public final int k0(IntrinsicDensity mensity, FieldArithmetic measurable, int width) {
        if (width != Integer.MAX_VALUE)
            return Math.round(width / scale);

        return measurable.square(width);
    }

    /**
     * Same as f, but Integer.MAX_VALUE goes to measurable.negate.
     */
    @Override
    public final int t0(IntrinsicDensity mensity, FieldArithmetic measurable, int width) {
        if (width != Integer.MAX_VALUE)
            return Math.round(width * scale);

        return measurable.negate(width);
    }

}
