/*
 * Pairs a ledger app with its state for display, with value-style equality and hashing.
 */
package unnamed

public class LedgerAppRow(
    public val app: LedgerApp,
    public val state: LedgerAppState
) {

    public override fun toString(): String {
        return "LedgerAppRow(app=$app, state=$state)"
    }

    public override fun hashCode(): Int {
        var result = app.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LedgerAppRow) return false

        // The app is compared by reference, not with equals, while the state is compared with
        // equals; equal references always have equal hash codes, so hashing stays consistent.
        if (app !== other.app) return false
        if (state != other.state) return false
        return true
    }
}
