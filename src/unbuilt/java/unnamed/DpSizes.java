/*
 * Shared RoundedCornerShape constants, each with the same radius on all four corners, built once
 * when the class loads, plus a zero-radius RoundedCornerSize. The field initializers run top to
 * bottom before the static block.
 */
package unnamed;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class DpSizes {
    public static final RoundedCornerShape size48 = RoundedCornerShapes.allCorners(48f);
    public static final RoundedCornerShape size28 = RoundedCornerShapes.allCorners(28f);
    public static final RoundedCornerShape size32 = RoundedCornerShapes.allCorners(32f);
    public static final RoundedCornerShape size4 = RoundedCornerShapes.allCorners(4f);
    public static final RoundedCornerShape size16 = RoundedCornerShapes.allCorners(16f);
    public static final RoundedCornerShape size20 = RoundedCornerShapes.allCorners(20f);
    public static final RoundedCornerShape size12 = RoundedCornerShapes.allCorners(12f);
    /**
     * size0 is assigned only in the static block, which runs after every field initializer,
     * including size8's. Code run from those initializers would see it as null.
     */
    public static final RoundedCornerSize size0;
    public static final RoundedCornerShape size8 = RoundedCornerShapes.allCorners(8f);

    static {
        new RoundedCornerSize(48f);
        new RoundedCornerSize(28f);
        new RoundedCornerSize(32f);
        new RoundedCornerSize(4f);
        new RoundedCornerSize(16f);
        new RoundedCornerSize(20f);
        new RoundedCornerSize(12f);
        size0 = new RoundedCornerSize(0f);
        new RoundedCornerSize(8f);
    }
}
