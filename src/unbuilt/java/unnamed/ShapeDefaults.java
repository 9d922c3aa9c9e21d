/*
 * Exposes a default elevation constant of 3.0f, assigned once when the class initializes.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final float DEFAULT_ELEVATION;

    static {
        ColorToken container = ColorToken.SurfaceContainer;
        DEFAULT_ELEVATION = 3.0F;
        ShapeToken shape = ShapeToken.CornerExtraSmall;
    }
}
