package unnamed

/**
 * Converts enum constants to and from their names.
 */
class EnumConverter<T>(
    val values: Array<out Enum<*>>,
) : Codec2 {
    @Suppress("UNCHECKED_CAST")
    override fun decode(value: Any?): T? {
        // Throws ClassCastException for a non-String, and NoSuchElementException from first when
        // no constant has that name.
        val name = value as String
        return values.first {
            it.name == name
        } as T
    }

    override fun encode(value: Any?): Any = (value as Enum<*>).name
}
