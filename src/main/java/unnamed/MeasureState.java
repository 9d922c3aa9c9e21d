/*
 * Mutable holder of two endpoint objects and of position, alpha, scale and rotation floats, each
 * starting as null or zero.
 */
package unnamed;

public final class MeasureState {
    public Object from;
    public Object to;

    public float x;
    public float y;
    public float alpha;
    public float scale;
    public float rotation;
}
