/*
 * Two-constant enum selecting the width or the height axis.
 */
package unnamed;

public enum Dimension {
	Width,
	Height;

	private Dimension() {
	}
}
