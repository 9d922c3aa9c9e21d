/*
 * Bundles the inputs for preparing a perps plan: intent, rules, an account snapshot typed as a
 * KClass, a market snapshot, a plan id, a millisecond timestamp and the names of applied
 * prerequisites. It stores no freshness policy of its own; equals, hashCode and toString all fold
 * in the constant FreshnessPolicyDefaults.DEFAULT, so every instance reports the same policy.
 */
package unnamed
import kotlin.reflect.KClass

public class PerpsPrepareRequest(
    public val intent: PerpsIntent,
    public val rules: AccountState2,
    public val accountSnapshot: KClass<*>,
    public val marketSnapshot: MarketSnapshot,
    public val planId: String,
    public val nowUnixMs: Long,
    public val appliedPrerequisites: List<String>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PerpsPrepareRequest) return false
        // The freshness policy is always the shared default.
        return intent == other.intent &&
            rules == other.rules &&
            accountSnapshot == other.accountSnapshot &&
            marketSnapshot == other.marketSnapshot &&
            planId == other.planId &&
            nowUnixMs == other.nowUnixMs &&
            FreshnessPolicyDefaults.DEFAULT == FreshnessPolicyDefaults.DEFAULT &&
            appliedPrerequisites == other.appliedPrerequisites
    }

    override fun hashCode(): Int {
        var result = intent.hashCode()
        result = 31 * result + rules.hashCode()
        result = 31 * result + accountSnapshot.hashCode()
        result = 31 * result + marketSnapshot.hashCode()
        result = 31 * result + planId.hashCode()
        // The timestamp is part of identity, so two otherwise identical requests made at different
        // milliseconds are unequal.
        result = 31 * result + nowUnixMs.hashCode()
        // The shared constant shifts every hash by the same amount, so it never tells two requests
        // apart.
        result = 31 * result + FreshnessPolicyDefaults.DEFAULT.hashCode()
        // List hashing and equality are order-sensitive, so the same prerequisites in another
        // order give a different request.
        result = 31 * result + appliedPrerequisites.hashCode()
        return result
    }

    override fun toString(): String =
        "PerpsPrepareRequest(intent=$intent, rules=$rules, accountSnapshot=$accountSnapshot, " +
            "marketSnapshot=$marketSnapshot, planId=$planId, nowUnixMs=$nowUnixMs, " +
            "freshnessPolicy=${FreshnessPolicyDefaults.DEFAULT}, appliedPrerequisites=$appliedPrerequisites)"
}
