/*
 * Status value wrapping one approval. Equality is decided by that approval, and toString renders
 * it.
 */
package unnamed;

public final class ApprovedState extends StatusBase {
    public final Approval approval;

    public ApprovedState(Approval approval) {
        this.approval = approval;
    }

    @Override
    public final int hashCode() {
        // Hashes approval.value while equals compares whole approvals, so equal approvals must
        // have equal values for hashing to agree with equality.
        return this.approval.value.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApprovedState) || !approval.equals(((ApprovedState) other).approval)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Approved(approval=" + this.approval + ")";
    }
}
