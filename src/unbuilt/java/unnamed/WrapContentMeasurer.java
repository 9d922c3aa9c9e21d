/*
 * Measures a child at a fixed fraction of its incoming constraints on each axis that the
 * orientation allows. c builds one constraints object for both axes, passes it to measurable.z,
 * and reports the placeable's c and d through pwa.g0.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class WrapContentMeasurer extends Modifier.Node implements am9 {

    public ScrollAxis orientation;
    /**
     * Multiplied by h for width and g for height, and the result is clamped between j and h (or i
     * and g), so a value above 1 cannot exceed that bound.
     */
    public float fraction;

    @Override
    public final owa c(final pwa scope, final jwa measurable, final long constraints) {
        int minWidth;
        int maxWidth;
        // Example: h=200, fraction=0.5 and j=0 give round(100.0)=100, so the min and max width
        // both become 100.
        if (r34.d(constraints) && this.orientation != ScrollAxis.Vertical) {
            int width = Math.round(r34.h(constraints) * this.fraction);
            int lowerBound = r34.j(constraints);
            minWidth = r34.h(constraints);
            if (width < lowerBound) {
                width = lowerBound;
            }

            if (width <= minWidth) {
                minWidth = width;
            }

            maxWidth = minWidth;
        } else {
            minWidth = r34.j(constraints);
            maxWidth = r34.h(constraints);
        }

        int minHeight;
        int maxHeight;
        // Height follows the same rule using c, g, i and Horizontal; an axis that is not fixed
        // keeps its incoming min and max.
        if (r34.c(constraints) && this.orientation != ScrollAxis.Horizontal) {
            int height = Math.round(r34.g(constraints) * this.fraction);
            int lowerBound = r34.i(constraints);
            minHeight = r34.g(constraints);
            if (height < lowerBound) {
                height = lowerBound;
            }

            if (height <= minHeight) {
                minHeight = height;
            }

            maxHeight = minHeight;
        } else {
            minHeight = r34.i(constraints);
            maxHeight = r34.g(constraints);
        }

        // Both axes go into a single constraints object, so the child is measured only once.
        cpf placeable = measurable.z(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        return pwa.g0(scope, placeable.c, placeable.d, new PlaceableSizeWrapper(placeable, (byte) 4));
    }
}
