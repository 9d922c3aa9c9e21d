/*
 * Bundles rules, an account snapshot and the applied prerequisites for signing validation, and
 * compares instances by value over those three fields. equals, hashCode and toString also account
 * for a default freshness policy and a market snapshot that is always null, but neither of these
 * can make two instances differ.
 */
package unnamed

public class PerpsSigningValidationContext<ACCOUNT_SNAPSHOT : OrderContext, PREREQUISITE : Any>(
    public val rules: AccountState2<ACCOUNT_SNAPSHOT, PREREQUISITE>,
    public val accountSnapshot: ACCOUNT_SNAPSHOT,
    public val appliedPrerequisites: List<PREREQUISITE>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The star projection leaves type arguments unchecked, so instances with different generic
        // parameters are equal whenever their three fields are equal.
        if (other !is PerpsSigningValidationContext<*, *>) {
            return false
        }
        if (rules != other.rules) {
            return false
        }
        if (accountSnapshot != other.accountSnapshot) {
            return false
        }
        if (appliedPrerequisites != other.appliedPrerequisites) {
            return false
        }
        // both sides always use the shared default freshness policy
        val freshnessPolicy = defaultFreshnessPolicy
        if (freshnessPolicy != freshnessPolicy) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = rules.hashCode()
        result = 31 * result + accountSnapshot.hashCode()
        result = 31 * result + appliedPrerequisites.hashCode()
        // hash of the default freshness policy
        var policyHash = 60000L.hashCode()
        policyHash = 31 * policyHash + 60000L.hashCode()
        policyHash = 31 * policyHash + 60000L.hashCode()
        policyHash = 31 * policyHash + 60000L.hashCode()
        policyHash = 31 * policyHash + 15000L.hashCode()
        policyHash = 31 * policyHash + 5000L.hashCode()
        policyHash = 31 * policyHash + 120000L.hashCode()
        // The policy hash is built only from literal constants and adds the same value for every
        // instance, so the final hash still depends only on the three fields.
        result = 31 * result + policyHash
        // the market snapshot is always null
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "PerpsSigningValidationContext(rules=$rules, accountSnapshot=" +
            "$accountSnapshot, appliedPrerequisites=$appliedPrerequisites, freshnessPolicy=$defaultFreshnessPolicy, marketSnapshot=null)"
    }
}
