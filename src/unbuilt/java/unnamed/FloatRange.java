/*
 * Contract for a float range: start, inclusive end, membership and emptiness checks.
 */
package unnamed;

public interface FloatRange {
    boolean isBelow(float value);

    RangeBounds bounds();

    boolean contains(float value);

    float getStart();

    boolean isEmpty();

    float getEndInclusive();
}
