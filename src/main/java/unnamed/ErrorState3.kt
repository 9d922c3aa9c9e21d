/*
 * Error state carrying a message; instances are equal when their messages match, and hashCode and
 * toString derive from that message alone.
 */
package unnamed

public class ErrorState3(public val errorMessage: String) : ErrorStateBase() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState3) return false
        if (this.errorMessage != other.errorMessage) return false
        return true
    }

    public override fun hashCode(): Int {
        return this.errorMessage.hashCode()
    }

    public override fun toString(): String {
        return "Error(errorMessage=" + this.errorMessage + ")"
    }
}
