/*
 * Growable buffer of doubles in which values holds the capacity and size counts the entries in
 * use.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableDoubleArray extends GrowableArray {
	public double[] values;
	public int size;

	@Override
	public final Object toArray() {
		double[] current = this.values;
		int count = this.size;
		// Copies only the first size entries, so spare capacity is not included in the result.
		return Arrays.copyOf(current, count);
	}

	@Override
	public final void ensureCapacity(int requiredCapacity) {
		double[] current = this.values;
		if (current.length < requiredCapacity) {
			int length = current.length;
			// The new capacity is the larger of double the length and the request, so length 8
			// needing 10 grows to 16 and needing 20 grows to 20.
			int newCapacity = length * 2;
			if (requiredCapacity >= newCapacity) {
				newCapacity = requiredCapacity;
			}

			this.values = Arrays.copyOf(current, newCapacity);
		}
	}

	@Override
	public final int size() {
		return this.size;
	}
}
