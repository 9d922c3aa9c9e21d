/*
 * Describes a non-optional step that changes an existing order, identified by orderIndex, to a new
 * base amount and price. The trigger price is fixed at 0: it appears in toStringList, hashCode and
 * toString but is not a property. submitStep checks the price, builds a LighterModifyOrderRequest
 * and hands it to the executor with attributes that carry orderVersion.
 */
package unnamed

data class ModifyOrderStep(
    override val orderIndex: Long,
    val baseAmount: Long,
    val price: Long,
    val orderVersion: Long,
    override val integrator: Integrator?
) : OrderStep() {
    override val isOptional: Boolean get() = false
    override fun toStringList(): List<String> {
        return ListUtils.fromArray(
            orderIndex.toString(),
            baseAmount.toString(),
            price.toString(),
            0L.toString(), // trigger price
            orderVersion.toString()
        )
    }

    override val type: OrderType6
        get() = OrderType6.OrderModify
    override val stepId: String
        get() = "orderModify"

    override suspend fun submitStep(executor: StepExecutor, paraSocialMediaPlatform: Short, opts: LighterTransactOpts): kotlin.Any? {
        TxValidation.checkPrice(price, "price")
        
        val request = LighterModifyOrderRequest(
            paraSocialMediaPlatform, 
            orderIndex, 
            baseAmount,
            price.toInt(), 
            0
        )

        return executor.execute(request, applyAttributes(opts.withAttributes(LighterL2TxAttributes(127, orderVersion))))
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Compares every property; the trigger price is constant, so it needs no check.
        if (other !is ModifyOrderStep) return false

        if (orderIndex != other.orderIndex) return false
        if (baseAmount != other.baseAmount) return false
        if (price != other.price) return false
        if (orderVersion != other.orderVersion) return false
        if (integrator != other.integrator) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 2117106520
        result = (result + orderIndex.hashCode()) * 31
        result = (result + baseAmount.hashCode()) * 31
        result = (result + price.hashCode()) * 31
        // 0L hashes to 0, so this step only multiplies by 31, which keeps a slot for the fixed
        // trigger price.
        result = (result + 0L.hashCode()) * 31
        result = (result + orderVersion.hashCode()) * 31
        return result + (integrator?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ModifyOrder(stepId=orderModify, orderIndex=$orderIndex, baseAmount=$baseAmount, price=$price, triggerPrice=0, orderVersion=$orderVersion, integrator=$integrator)"
    }
}
