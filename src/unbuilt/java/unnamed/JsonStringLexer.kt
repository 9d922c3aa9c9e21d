/*
 * Lexes JSON held in one String for AbstractJsonLexer by scanning characters by index through the
 * inherited position. A position of -1 marks input already exhausted by a failed expectChar, and
 * skipWhitespace, isValueStart and peekToken treat it as end of input. Only space, newline,
 * carriage return and tab count as whitespace.
 */
package unnamed

internal open class JsonStringLexer(
    val input: String,
    options: LexerOptions
) : AbstractJsonLexer(options) {
    final override val source: CharSequence
        get() = input

    /**
     * Pure lookahead that returns the following string value only when a string token equal to
     * keyword is followed by a token of class 5, and returns null otherwise; the finally block
     * restores position and clears peeked in every case.
     */
    final override fun consumeKeyword(keyword: String, isLenient: Boolean): String? {
        val start = position
        return try {
            if (peekToken() != 6.toByte() || readStringValue(isLenient) != keyword) return null
            peeked = null
            if (peekToken() != 5.toByte()) return null
            readStringValue(isLenient)
        } finally {
            position = start
            peeked = null
        }
    }

    /**
     * Indexes past the end map to -1 so callers see end of input.
     */
    final override fun validIndex(index: Int): Int {
        if (index >= input.length) return -1
        return index
    }

    override fun skipWhitespace(): Int {
        var i = position
        if (i == -1) return i
        while (i < input.length) {
            val c = input[i]
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                break
            }
            i++
        }
        position = i
        return i
    }

    override fun isValueStart(): Boolean {
        var i = position
        if (i == -1) return false
        while (i < input.length) {
            val c = input[i]
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                position = i
                return isValueStartChar(c)
            }
            i++
        }
        position = i
        return false
    }

    final override fun readString(): String {
        expectChar('"')
        val firstQuote = position
        // The search starts at the first content character because expectChar leaves position just
        // past the opening quote.
        val closingQuote = input.indexOf('"', startIndex = firstQuote)
        if (closingQuote == -1) {
            reportUnterminatedString()
            val p = position
            syntaxError("Expected quotation mark '\"', but had '${if (p == input.length || p < 0) "EOF" else input[p].toString()}' instead", p)
        }
        // A backslash before the first raw quote means that quote may be escaped, so the
        // escape-aware parser takes over; otherwise a plain substring is returned.
        for (i in firstQuote until closingQuote) {
            if (input[i] == '\\') {
                return parseEscapedString(input, this.position, i)
            }
        }
        this.position = closingQuote + 1
        return input.substring(firstQuote, closingQuote)
    }

    override fun peekToken(): Byte {
        var i = position
        while (true) {
            // Inlined skipWhitespace
            if (i == -1 || i >= input.length) {
                i = input.length
                position = i
                return 10 // EOF
            }
            // position ends one past the first non-whitespace character, so scanning the input of
            // two spaces and "{" from 0 leaves position 3.
            val c = input[i++]
            // Inlined whitespace check
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                position = i
                return Utf8Utils.asciiClass(c)
            }
        }
    }

    override fun expectChar(c: Char) {
        // Inlined skipWhitespace
        var i = position
        if (i == -1) expectedCharError(c)
        while (true) {
            if (i >= input.length) {
                // Reached EOF without finding the expected char
                position = -1
                expectedCharError(c)
            }

            val char = input[i++]
            if (char != ' ' && char != '\n' && char != '\r' && char != '\t') {
                position = i
                if (char != c) {
                    expectedCharError(c)
                }
                return
            }
        }
    }
}
