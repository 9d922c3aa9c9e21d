/*
 * Describes the order leg that opens a position under the fixed step id "open", gated on a
 * required quote balance and an optional earlier step. Its dependencies, resource keys and time
 * bound come from the entry factory and the optional protection. Executing it builds the entry
 * instruction for one account and sends it alone, or in one batch with the protection leg
 * instructions when protection is set.
 */
package unnamed
import unnamed.OrderType6 as Leverage2


class CreateOpenGroup(
    @JvmField val requiresAppliedStepId: String?,
    @JvmField val requiredAvailableBalanceQuote: Long,
    @JvmField val entry: OrderEntryFactory,
    @JvmField val protection: PerpsProtection?,
    @JvmField val integrator: LevelRange?
) : OrderLeg() {
    override fun hasProtection() = protection != null

    /**
     * Keys are the balance as a decimal string, then the entry's keys, then those from the
     * protection.
     */
    override fun resourceKeys() = listOf(requiredAvailableBalanceQuote.toString()) +
            entry.keys() + ProtectionSupport.keys(protection)

    override fun currentIntegrator() = integrator

    override fun kind() = Leverage2.Open

    /**
     * The first dependency is always the entry's parent reference; protection references, when
     * present, follow it.
     */
    override fun dependsOn() = (listOf(StepRef(OrderType5.Parent, entry.parentRef))
            + (protection?.refs ?: emptyList()))

    override fun requiredBalance(): Long? = requiredAvailableBalanceQuote

    override fun requiredStepId() =
        requiresAppliedStepId

    override fun hashCode(): Int {
        val requiresAppliedStepId = this.requiresAppliedStepId
        // 105947894 is the hash of the fixed step id "open", already multiplied by 31.
        val c = ComposeErrors.combineLong(
            (105947894 + (requiresAppliedStepId?.hashCode() ?: 0)) * 31, 31,
            requiredAvailableBalanceQuote
        )
        val i = (entry.hashCode() + c) * 31
        val i1 = (i + (protection?.hashCode() ?: 0)) * 31
        return i1 + (integrator?.hashCode() ?: 0)
    }

    override fun timestampBound(): Long? {
        val timestamp = entry.timestamp
        // A zero entry timestamp counts as absent; the bound is the larger of what remains, so
        // entry 0 and protection 500 give 500, and it is null when neither is set.
        val entryTimestamp = if (timestamp == 0L) null else timestamp
        return (ArrayUtils.filterNotNull(arrayOf(entryTimestamp, protection?.timestamp))).maxOrNull() as Long?
    }

    override fun stepId() = "open"

    override suspend fun execute(executor: StepExecutor, accountIndex: Short, opts: LighterTransactOpts): Any? {
        val orderIx = entry.build(accountIndex)
        val protection = this.protection
        if (protection == null) {
            return executor.executeSingle(orderIx, optionsFor(opts))
        }
        // Mode 3 only when both triggers are set; a single trigger or none gives 1.
        val mode = if (protection.firstTrigger != null && protection.secondTrigger != null) 3 else 1
        val legs = protection.legs.map { leg ->
            ProtectionLegs.toInstruction(
                leg,
                accountIndex,
                protection.settings
            )
        }
        // The entry instruction comes first in the batch, followed by the protection legs in their
        // listed order.
        return executor.executeMulti(MultiStepCall(mode, listOf(orderIx) + legs), optionsFor(opts))
    }

    override fun toString(): String {
        return "CreateOpenGroup(stepId=open, requiresAppliedStepId=$requiresAppliedStepId, requiredAvailableBalanceQuote=$requiredAvailableBalanceQuote" +
                ", entry=$entry, protection=$protection, integrator=$integrator)"
    }

    /**
     * Compares the same five fields that hashCode mixes, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateOpenGroup) return false

        if (requiresAppliedStepId != other.requiresAppliedStepId) return false
        if (requiredAvailableBalanceQuote != other.requiredAvailableBalanceQuote) return false
        if (entry != other.entry) return false
        if (protection != other.protection) return false
        if (integrator != other.integrator) return false

        return true
    }

}
