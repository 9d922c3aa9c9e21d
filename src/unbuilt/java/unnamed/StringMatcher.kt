/*
 * Checks an input slice either against a fixed string or as a run of digits handed to a
 * ValueParser. The constructor used fixes which mode applies.
 */
package unnamed

class StringMatcher : ResultFactory {
    // 0: expects a fixed string, 1: parses a decimal fraction of up to nine digits
    private val kind: Byte
    private val expected: Any

    constructor(value: String) : super(value.length, "the predefined string ".plus(value)) {
        kind = 0
        expected = value
    }

    constructor(parser: ValueParser, name: String) : super(null, name) {
        kind = 1
        expected = parser
    }

    override fun create(start: Int, end: Int, storage: Any?, input: String): ValidationOutcome? {
        when (kind) {
            0.toByte() -> {
                // Null means the slice equals the expected string.
                val actual = input.subSequence(start, end).toString()
                val exp = expected as String
                if (actual != exp) return MismatchResult(exp, 4)
                return null
            }
            else -> {
                val len = end - start
                if (len < 1) return ValidationResult(8, 1)
                // At most nine digits keeps res within Int range, since 999999999 fits.
                if (len > 9) return ValidationResult(9, 9)
                var res = 0
                var index = start
                while (index < end) {
                    // Each char adds its code minus 48, so "042" gives 42 with length 3, and the
                    // length keeps the leading zero in the fraction.
                    res = res * 10 + (input[index].code - 48)
                    index++
                }
                val result = (expected as ValueParser).parse(storage, DecimalFraction(res, len))
                // A null from the parser is passed through; any other result is wrapped in
                // ConflictResult.
                return if (result == null) null else ConflictResult(result)
            }
        }
    }
}
