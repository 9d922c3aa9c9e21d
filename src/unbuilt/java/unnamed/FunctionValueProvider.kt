/*
 * Exposes one provider lambda in two ways: as a ValueSource's function, and as a TimeSource whose
 * timeMillis calls the lambda afresh on every read.
 */
package unnamed

/**
 * A simple wrapper class around a function.
 */
class FunctionValueProvider<T>(val provider: () -> T) : TimeSource, ValueSource {
    override val function: ReadOnlyValue
        get() = provider
    /**
     * Throws ClassCastException when the provider returns something other than a DurationValue2.
     */
    override val timeMillis: Long
        get() = (provider() as DurationValue2).value

    override fun equals(other: Any?): Boolean {
        return other is TimeSource && other is ValueSource && provider == other.function
    }

    override fun hashCode(): Int {
        return provider.hashCode()
    }
}
