/*
 * Functional interface that combines two long values into one long result.
 */
package unnamed;

public interface LongPairOperator {
    long applyAsLong(long first, long second);
}
