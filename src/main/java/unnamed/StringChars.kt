/*
 * Each method forwards to the Kotlin stdlib; a negative count, or a chunk size below 1, makes it
 * throw IllegalArgumentException.
 */
package unnamed

/** The stdlib's string functions, taking the count first. */
object StringChars {
    /**
     * Copies the chunks into a mutable ArrayList; e.g. size 2 on "abcde" gives [ab, cd, e].
     */
    @JvmStatic fun chunk(size: Int, s: String): ArrayList<String> = ArrayList(s.chunked(size))
    @JvmStatic fun chunked(size: Int, s: String): List<String> = s.chunked(size)
    @JvmStatic fun drop(n: Int, s: String): String = s.drop(n)
    @JvmStatic fun take(n: Int, s: String): String = s.take(n)
    @JvmStatic fun takeLast(n: Int, s: String): String = s.takeLast(n)
    /**
     * Throws NoSuchElementException when s is empty.
     */
    @JvmStatic fun firstChar(s: CharSequence): Char = s.first()
}
