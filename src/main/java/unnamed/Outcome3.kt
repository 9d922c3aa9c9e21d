package unnamed

/** The outcome of a signing step: its value, or the error that took its place (the other is null). */
class Outcome3(value: Any?, error: Any?) : OptionalPair(value, error) {
    val value: Any? get() = first
}
