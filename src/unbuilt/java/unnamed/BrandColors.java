/*
 * Builds one static ColorPair at class load from a packed color and its copy at alpha 0.4.
 */
package unnamed;

public abstract class BrandColors {

    public static final ColorPair brandColor;

    static {
        long containerColor = ColorKt2.wrapArgb(4_282_550_004L);

        brandColor = new ColorPair(containerColor, Color2.withAlpha(containerColor, 0.4f));
    }
}
