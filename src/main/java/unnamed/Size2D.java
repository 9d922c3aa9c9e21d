/*
 * Mutable pair of float width and height, printed as "WxH". The no-argument form is 1 by 1, which
 * prints as "1.0x1.0".
 */
package unnamed;

public final class Size2D {
    public float width;
    public float height;

    public Size2D(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }

    public Size2D() {
        this(1.0f, 1.0f);
    }
}
