/*
 * Supplies a PerpsPriceStream through its single getSnapshot method.
 */
package unnamed;

public interface ScreenDataProvider {
	PerpsPriceStream getSnapshot();
}
