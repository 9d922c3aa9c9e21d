package unnamed

/**
 * Outlined array copies of the program: the stdlib's copyInto/copyOfRange/fill/plus with their
 * defaults given by a mask, as compiled calls pass them (bit 1: destinationOffset or fromIndex,
 * bit 2: startIndex or toIndex, bit 3: endIndex take their defaults).
 */
object ArrayUtils4 {
    @JvmStatic fun concat(a: ByteArray, b: ByteArray): ByteArray = a + b
    @JvmStatic fun copyOfRange(data: ByteArray, from: Int, to: Int): ByteArray = data.copyOfRange(from, to)
    @JvmStatic fun copyRange(data: ByteArray, from: Int, to: Int): ByteArray = data.copyOfRange(from, to)
    @JvmStatic fun <T> copyRange(data: Array<T>, from: Int, to: Int): Array<T> = data.copyOfRange(from, to)
    @JvmStatic fun slice(data: ByteArray, from: Int, to: Int): ByteArray = data.copyOfRange(from, to)
    @JvmStatic fun subArray(data: ByteArray, from: Int, to: Int): ByteArray = data.copyOfRange(from, to)
    @JvmStatic fun copyObjects(data: Array<Any?>, from: Int, to: Int): Array<Any?> = data.copyOfRange(from, to)

    // src.copyInto(dst, destinationOffset, startIndex, endIndex) with defaults by mask.
    @JvmStatic fun copyInto(src: ByteArray, dst: ByteArray, destinationOffset: Int, startIndex: Int, endIndex: Int, mask: Int): ByteArray =
        src.copyInto(
            dst,
            if (mask and 2 != 0) 0 else destinationOffset,
            if (mask and 4 != 0) 0 else startIndex,
            if (mask and 8 != 0) src.size else endIndex,
        )
    // dst[destinationOffset..] = src[startIndex until endIndex].
    @JvmStatic fun copyRange(destinationOffset: Int, startIndex: Int, endIndex: Int, src: IntArray, dst: IntArray) {
        src.copyInto(dst, destinationOffset, startIndex, endIndex)
    }
    @JvmStatic fun shiftInts(destinationOffset: Int, startIndex: Int, endIndex: Int, src: IntArray, dst: IntArray) {
        src.copyInto(dst, destinationOffset, startIndex, endIndex)
    }
    @JvmStatic fun shiftObjects(destinationOffset: Int, startIndex: Int, endIndex: Int, src: Array<Any?>, dst: Array<Any?>) {
        src.copyInto(dst, destinationOffset, startIndex, endIndex)
    }
    // src[0 until endIndex] into dst at 0 (mask 6: destinationOffset and startIndex take their defaults).
    @JvmStatic fun copyIntRange(offset: Int, endIndex: Int, mask: Int, src: IntArray, dst: IntArray) {
        src.copyInto(dst, if (mask and 2 != 0) 0 else offset, if (mask and 4 != 0) 0 else offset, endIndex)
    }
    @JvmStatic fun copyObjectRange(offset: Int, endIndex: Int, mask: Int, src: Array<Any?>, dst: Array<Any?>) {
        src.copyInto(dst, if (mask and 2 != 0) 0 else offset, if (mask and 4 != 0) 0 else offset, endIndex)
    }

    // data.fill(element, fromIndex, toIndex) with defaults by mask.
    private fun fillBytes(element: Byte, index: Int, mask: Int, data: ByteArray?) {
        data!!.fill(element, if (mask and 2 != 0) 0 else index, if (mask and 4 != 0) data.size else index)
    }
    @JvmStatic fun fill(element: Int, index: Int, mask: Int, data: ByteArray?) = fillBytes(element.toByte(), index, mask, data)
    @JvmStatic fun wipe(element: Byte, index: Int, mask: Int, data: ByteArray?) = fillBytes(element, index, mask, data)
    @JvmStatic fun writeLength(element: Byte, index: Int, mask: Int, data: ByteArray?) = fillBytes(element, index, mask, data)
    @JvmStatic fun fill(fromIndex: Int, toIndex: Int, element: Any?, data: Array<Any?>) = data.fill(element, fromIndex, toIndex)
    @JvmStatic fun fill(data: Array<Any?>, element: Any?) = data.fill(element)
}
