package unnamed

/** An index out of range: the message's builder ("Index:" + index + ", Size:") ends with the size. */
object IndexFailures {
    @JvmStatic fun outOfRange(size: Int, message: StringBuilder): Nothing = throw IndexOutOfBoundsException(message.append(size).toString())
}
