package unnamed

/** The result of signing a transaction: the signed output, or the error that took its place. */
class SignResult(value: Any?, error: Any?) : OptionalPair(value, error) {
    companion object {
        @JvmStatic
        fun success(value: Any?): SignResult = SignResult(value, null)
    }
}
