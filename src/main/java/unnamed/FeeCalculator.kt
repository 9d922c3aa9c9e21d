package unnamed

/**
 * Estimates the fee of a transaction container. The answer is a [ValuePair4] of the fee and the
 * error, one of them null (SafeCallWrapper turns thrown failures into such pairs).
 */
interface FeeCalculator {
    suspend fun execute(request: Container): ValuePair4

    suspend fun executeBatch(request: Container): ValuePair4
}
