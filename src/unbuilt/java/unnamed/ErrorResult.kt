/*
 * Error state that carries an optional throwable and a fixed code of 4, with value-style equality,
 * hashing and text form.
 */
package unnamed

class ErrorResult(val throwable: Throwable?) : ResultState4 {
    val code: Byte = 4

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ErrorResult) {
            return false
        } else if (this.code != other.code) {
            return false
        } else {
            // Codes are always 4, so equality comes down to the throwables, and two null
            // throwables compare equal.
            return this.throwable == other.throwable
        }
    }

    override fun hashCode(): Int {
        val codeHash: Int = this.code.hashCode()
        val throwable: Throwable? = this.throwable
        // With a null throwable the hash is 4 * 31 + 0 = 124.
        return codeHash * 31 + (throwable?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Error(code=${this.code}, throwable=${this.throwable})"
    }
}
