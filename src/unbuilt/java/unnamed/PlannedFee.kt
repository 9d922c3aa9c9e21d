/*
 * Pairs a fee id with its send condition as a value; equality checks both fields.
 */
package unnamed

public class PlannedFee(
    public val feeId: Int,
    public val feePlan: SendCondition,
) : ExtendedSource {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlannedFee) return false
        if (this.feeId != other.feeId) return false
        if (this.feePlan != other.feePlan) return false
        return true
    }

    public override fun hashCode(): Int {
        // Example: feeId 2 gives 62 plus the plan's hash.
        return 31 * this.feeId + this.feePlan.hashCode()
    }

    public override fun toString(): String {
        return "FeePlanned(id=" + this.feeId + ", plan=" + this.feePlan + ")"
    }
}
