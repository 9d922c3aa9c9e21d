/*
 * Wraps an ErrorDetail as an ExchangeResult2 whose equality and hash depend only on error;
 * toString prints the name "Failed".
 */
package unnamed

public class Failed3(
    public val error: ErrorDetail,
) : ExchangeResult2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Failed3) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "Failed(error=$error)"
    }
}
