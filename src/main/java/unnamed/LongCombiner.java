/*
 * Two-argument function on long values that returns a single long, with no boxing.
 */
package unnamed;

public interface LongCombiner {
    long combine(long first, long second);
}
