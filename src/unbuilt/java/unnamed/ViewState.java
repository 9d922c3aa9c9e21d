/*
 * Mutable transform state for a view, with unit scale, zero offsets and rotation, a corner radius
 * of 8, and a timestamp taken at construction.
 */
package unnamed;

public final class ViewState {
    public long timestampNanos;
    public float translationX;
    public float translationY;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float cornerRadius = 8.0f;

    public ViewState() {
        // Each new instance gets its timestamp from c1l.b.
        this.timestampNanos = c1l.b;
    }
}
