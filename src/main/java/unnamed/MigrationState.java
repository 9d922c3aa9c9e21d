/*
 * Upgrade state carrying a walletsLeft count; equality, hashing and text depend on that count and
 * the fixed Pending status.
 */
package unnamed;

// The status is always Pending for this state.
public final class MigrationState extends UpgradeState {
    public final int walletsLeft;

    public MigrationState(int walletsLeft) {
        super();
        this.walletsLeft = walletsLeft;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MigrationState)) {
                return false;
            }
            MigrationState migrationState = (MigrationState) obj;
            return this.walletsLeft == migrationState.walletsLeft;
        }
        return true;
    }

    public final int hashCode() {
        CompletionState pending = CompletionState.Pending;
        // Pending's hash times 31 plus the count's hash; with the status fixed, equal counts give
        // equal hashes within one run.
        return Integer.hashCode(this.walletsLeft) + (pending.hashCode() * 31);
    }

    public final String toString() {
        CompletionState pending = CompletionState.Pending;
        return "Migration(status=" + pending + ", walletsLeft=" + this.walletsLeft + ")";
    }
}
