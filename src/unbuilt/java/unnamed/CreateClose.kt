/*
 * Describes a close order step and turns it into a create-order transaction. keyParts returns the
 * four numeric fields as strings in declaration order. signedOrderRefs links the step to a Close
 * signed order through clientOrderIndex. createTransaction validates price, narrows it to Int and
 * passes fixed flags to the order creation context.
 */
package unnamed
import unnamed.OrderType5 as SignedOrderKind

/**
 * Order step with the fixed step id `close`.
 */
public class CreateClose(
    public val isAsk: Int,
    public val baseAmount: Long,
    public val price: Long,
    public val clientOrderIndex: Long,
    public override val integrator: Integrator?,
) : OrderStep() {
    /**
     * Integrator is left out of the key parts, though equals compares it.
     */
    public override fun keyParts(): List<String> = listOf(
        isAsk.toString(),
        baseAmount.toString(),
        price.toString(),
        clientOrderIndex.toString(),
    )

    public override fun orderType(): OrderType6 = OrderType6.Close

    public override fun signedOrderRefs(): List<PerpsSignedOrderRef> =
        listOf(PerpsSignedOrderRef(SignedOrderKind.Close, clientOrderIndex))

    public override suspend fun createTransaction(
        context: PerpsOrderCreationContext,
        marketIndex: Short,
        create: LighterTransactOpts,
    ): LighterCreateOrderTxReq {
        OrderFieldChecks.validate(price, "price")
        // The Long price is narrowed with toInt(), which keeps only its low 32 bits.
        return context.createOrder(
            CreateOrderParams(marketIndex, clientOrderIndex, baseAmount, price.toInt(), isAsk, 1, 0, 1, 0, 0L),
            transactOptions(create),
        )
    }

    public override fun equals(other: Any?): Boolean = this === other || other is CreateClose &&
            isAsk == other.isAsk &&
            baseAmount == other.baseAmount &&
            price == other.price &&
            clientOrderIndex == other.clientOrderIndex &&
            integrator == other.integrator

    /**
     * A seed constant is combined with each field in declaration order, using the factor 31 at
     * every step.
     */
    public override fun hashCode(): Int = (((((-1357520632 + isAsk.hashCode()) * 31 + baseAmount.hashCode()) * 31 +
            price.hashCode()) * 31 + clientOrderIndex.hashCode()) * 31 + integrator.hashCode())

    public override fun toString(): String = buildString {
        append("CreateClose(stepId=close, isAsk=")
        append(isAsk)
        append(", baseAmount=")
        append(baseAmount)
        append(", price=")
        append(price)
        append(", clientOrderIndex=")
        append(clientOrderIndex)
        append(", integrator=")
        append(integrator)
        append(')')
    }

}
