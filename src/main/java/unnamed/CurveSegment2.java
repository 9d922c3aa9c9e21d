/*
 * Abstract base holding one integer size, fixed when a subclass is constructed.
 */
package unnamed;

public abstract class CurveSegment2 {
    public final int size;

    public CurveSegment2(int size) {
        this.size = size;
    }
}
