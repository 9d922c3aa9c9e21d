/*
 * Abstract random-access list of doubles over a public backing array, leaving adding and growth to
 * subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class DoubleList extends MutableListBase implements RandomAccess, DoubleCollection {
	public double[] values;

	public abstract void addDouble(double value);

	public abstract void ensureCapacity(int minCapacity);

	protected DoubleList() {
		super(false);
	}
}
