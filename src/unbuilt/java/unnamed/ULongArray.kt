/*
 * Presents a LongArray as a read-only Collection of ULong, keeping each value's bit pattern.
 */
package unnamed

@JvmInline
value class ULongArray(
	val storage: LongArray
) : Collection<ULong> {

	/**
	 * toLong keeps the bits, so ULong.MAX_VALUE matches -1L in storage.
	 */
	override operator fun contains(element: ULong): Boolean {
		return storage.contains(element.toLong())
	}

	override fun containsAll(elements: Collection<ULong>): Boolean {
		// A non-ULong element yields false, and an empty collection yields true.
		return (elements as Collection<*>).all { element ->
			element is ULong && storage.contains(element.toLong())
		}
	}

	override fun isEmpty(): Boolean {
		return storage.isEmpty()
	}

	override operator fun iterator(): Iterator<ULong> {
		return ULongArrayIterator(storage)
	}

	override val size: Int
		get() = storage.size

	override fun toString(): String {
		return "ULongArray(storage=${storage.contentToString()})"
	}
}
