/*
 * Two constants, Min and Max, that carry no other state.
 */
package unnamed;

public enum MinMaxBound {
    Min(),
    Max();

	private MinMaxBound() {
    }
}
