/*
 * Describes an order step that adds an entry: it reports the fixed id "add" and OrderType6.Add,
 * exposes the entry's limit, parameters and order reference, and on execute hands the entry's
 * encoded form to a StepExecutor.
 */
package unnamed

class CreateEntryStep(
    override val requiredBalanceQuote: Long,
    val entry: EntryParams,
    override val integrator: Integrator?
) : OrderLeg() {

    override fun getStepId(): String = "add"
    /**
     * A limit of 0 is reported as null.
     */
    override fun getLimit(): Long? = entry.limit.takeIf { it != 0L }
    override fun execute(
        executor: StepExecutor,
        format: Short,
        opts: LighterTransactOpts,
        receiver: ReceiverContinuation,
    ) = executor.submit(entry.encode(format), buildParams(opts), receiver)

    /**
     * The required quote balance always comes first, as a string, before the entry's own
     * parameters.
     */
    override fun getParameters(): List<Any?> = listOf(requiredBalanceQuote.toString()) + entry.toParameters()
    override fun getType(): OrderType6 = OrderType6.Add
    override fun getOperations() = listOf(PerpsSignedOrderRef(OrderType5.Add, entry.orderRef))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateEntryStep) return false

        return requiredBalanceQuote == other.requiredBalanceQuote && entry == other.entry && integrator == other.integrator
    }

    override fun hashCode(): Int {
        // Seeding with the step id adds only a constant, so the hash stays consistent with equals
        // on the same three fields.
        var result = "add".hashCode()
        result = 31 * result + requiredBalanceQuote.hashCode()
        result = 31 * result + entry.hashCode()
        result = 31 * result + (integrator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreateEntry(stepId=add, requiredAvailableBalanceQuote=$requiredBalanceQuote, entry=$entry, integrator=$integrator)"
    }
}
