/*
 * Mutable holder for a width, a height and a density value.
 */
package unnamed;

public final class Dimensions {
    public float density;
    public int height;
    public int width;
}
