/*
 * Wraps a camera identifier string with equality and hashing on that string alone; validate only
 * hands blank input to Logger3, and the constructor never calls it.
 */
package unnamed

internal class CameraId(
    val value: String,
) {
    companion object {
        @JvmStatic
        fun validate(value: String) {
            if (value.isBlank()) {
                Logger3.reportError("CameraId cannot be null or blank!")
            }
        }

        @JvmStatic
        fun withPrefix(value: String): String = "CameraId-$value"
    }

    override fun equals(other: Any?): Boolean = other is CameraId && value == other.value

    override fun hashCode(): Int = value.hashCode()

    /**
     * For value "7" this prints "CameraId-7".
     */
    override fun toString(): String = withPrefix(value)
}
