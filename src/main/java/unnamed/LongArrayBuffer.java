package unnamed;

public final class LongArrayBuffer {
	public final int capacity;
	public int index;
	public final long[] values;

	public LongArrayBuffer(int capacity) {
		this.capacity = capacity;
		long[] values = new long[capacity];
		// Every slot starts with the same sentinel value
		for (int i = 0; i < capacity; i++) {
			values[i] = -4611686018427387904L;
		}
		this.values = values;
	}
}
