/*
 * Iterates the longs from first to last inclusive in steps of one; when first exceeds last, it
 * starts out exhausted.
 */
package unnamed;

public final class LongRangeIterator extends BaseLongIterator {
	public boolean hasRemaining;
	public final long last;
	public long next;

	public LongRangeIterator(long first, long last) {
		super(0);
		final boolean remaining = first <= last;
		this.last = last;
		this.hasRemaining = remaining;
		if (!remaining) {
			first = last;
		}
		this.next = first;
	}

	@Override
	public final boolean hasNext() {
		return this.hasRemaining;
	}

	@Override
	public final long nextLong() {
		long next = this.next;
		// Reaching last returns it once and clears hasRemaining; first 3 and last 5 yield 3, 4, 5.
		if (next == this.last) {
			if (this.hasRemaining) {
				this.hasRemaining = false;
				return next;
			}
			Logger3.noSuchElement();
			return 0L;
		}
		this.next = next + 1L;
		return next;
	}
}
