/*
 * Guards that either return their argument or throw; the vararg throwers return Nothing, so a
 * caller can use them where an expression must end in failure.
 */
package unnamed

/** Precondition checks (as Guava's Preconditions); the members without a condition always throw (see ErrorHelper). */
object Preconditions {
    /**
     * Valid indices run from 0 until size: with size 3, index 2 passes and 3 throws, and with size
     * 0 every index throws. The index is returned so the check can wrap an expression.
     */
    @JvmStatic fun checkElementIndex(index: Int, size: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index ($index) must be less than size ($size)")
        return index
    }
    /**
     * Accepts 0 <= start <= end <= size, so an empty range (start == end) and end == size both
     * pass: start 2, end 5, size 5 passes, while end 6 throws.
     */
    @JvmStatic fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) throw IndexOutOfBoundsException("start: $start, end: $end, size: $size")
    }
    @JvmStatic fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
    @JvmStatic fun checkStateWithMessage(message: String, condition: Boolean) { if (!condition) throw IllegalStateException(message) }
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun illegalArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(ErrorHelper.messageOf(args))
    @JvmStatic fun noSuchElement(vararg args: Any?): Nothing = throw NoSuchElementException(ErrorHelper.messageOf(args))
    @JvmStatic fun reportIllegalState(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun require(vararg args: Any?): Nothing = throw IllegalArgumentException(ErrorHelper.messageOf(args))
    @JvmStatic fun throwIllegalArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(ErrorHelper.messageOf(args))
}
