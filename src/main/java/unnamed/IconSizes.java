/*
 * Shared rounded-corner shapes, created once when the class loads. Four have every corner equal:
 * 20, 12, and 16 twice from identical calls. Two are built from per-corner values, each rounding
 * two corners by 16 and leaving two at 0.
 */
package unnamed;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class IconSizes {

    public static final RoundedCornerShape size20 = RoundedCornerShapes.allCorners(20.0f);
    public static final RoundedCornerShape size12 = RoundedCornerShapes.allCorners(12.0f);
    public static final RoundedCornerShape size16 = RoundedCornerShapes.allCorners(16.0f);
    public static final RoundedCornerShape size16Alt = RoundedCornerShapes.allCorners(16.0f);
    public static final RoundedCornerShape boxed16 = RoundedCornerShapes.createCorners(
        16.0f, 16.0f, 0.0f, 0.0f, 12);
    public static final RoundedCornerShape boxed16Offset = RoundedCornerShapes.createCorners(
        0.0f, 0.0f, 16.0f, 16.0f, 3);
}
