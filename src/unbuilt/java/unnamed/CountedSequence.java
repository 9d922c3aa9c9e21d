/*
 * Holds a source sequence and a non-negative count. takeFirst and takeLast build new views from
 * the source and that count, and iteration goes through IteratorWrapper.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class CountedSequence implements Sequence, IndexedSequence {
	public final Sequence source;
	public final int count;

	public CountedSequence(
		Sequence source,
		int count
	) {
		this.source = source;
		this.count = count;

		// A negative count is rejected through ErrorLogger, so the constructor cannot complete
		// with one.
		if (count < 0) {
			ErrorLogger.throwIllegalArgument(HashUtils.concat("count must be non-negative, but was ", count, '.'));
			throw null;
		}
	}

	@Override
	public final Sequence takeFirst(int n) {
		int count = this.count;
		// Example: count 5 and n 3 give RangeSequence(source, 5, 8). With count Integer.MAX_VALUE
		// and n 1 the sum is negative, so the result is LimitedSequence(this, 1).
		int resultCount = count + n;
		// A negative sum means the addition overflowed, so wrap this sequence instead.
		if (resultCount < 0) {
			return new LimitedSequence(this, n);
		}
		return new RangeSequence(this.source, count, resultCount);
	}

	@Override
	public final Sequence takeLast(int n) {
		// Example: count 2 and n 3 give CountedSequence(source, 5). An overflowing sum instead
		// wraps this sequence with n.
		int resultCount = this.count + n;
		if (resultCount < 0) {
			return new CountedSequence(this, n);
		}
		return new CountedSequence(this.source, resultCount);
	}

	@Override
	public final Iterator iterator() {
		return new IteratorWrapper(this);
	}
}
