/*
 * Wire message describing a planned transaction: an error code and text, lists of inputs and
 * outputs, and the available, send, vsize estimate, fee and change amounts. It cannot be rebuilt,
 * because newBuilder throws. Equality compares the unknown fields and every declared field.
 * hashCode caches its result in the base class, and toString leaves out empty lists.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

class TransactionPlan(
    val error: ErrorCode2,
    val errorMessage: String,
    inputList: ArrayList<Any?>,
    outputList: ArrayList<Any?>,
    val availableAmount: Long,
    val sendAmount: Long,
    val vsizeEstimate: Long,
    val feeEstimate: Long,
    val change: Long,
    body: ByteString
) : Message<TransactionPlan, Nothing>(KIND, body) {
    /**
     * The builder type is Nothing, so every call throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    val inputs: List<Any?> = ListUtils2.immutableCopyOf("inputs", inputList)
    val outputs: List<Any?> = ListUtils2.immutableCopyOf("outputs", outputList)

    
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransactionPlan) return false
        // Unknown fields count toward equality, so two plans with the same declared values but
        // different extra fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (error != other.error) return false
        if (errorMessage != other.errorMessage) return false
        if (inputs != other.inputs) return false
        if (outputs != other.outputs) return false
        if (availableAmount != other.availableAmount) return false
        if (sendAmount != other.sendAmount) return false
        if (vsizeEstimate != other.vsizeEstimate) return false
        if (feeEstimate != other.feeEstimate) return false
        return change == other.change
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class; 0 means it has not been computed yet.
        val result = hashCode
        // A hash that happens to compute to 0 cannot be told apart from "not cached", so it is
        // recomputed on every call.
        if (result != 0) return result
        // Each step multiplies the running value by 37 before mixing in the next field.
        var hash = unknownFields.hashCode() * 37
        hash = StringBuilderUtils.mixString((error.hashCode() + hash) * 37, errorMessage, 37)
        hash = Errors.mixList(hash, 37, inputs)
        hash = Errors.mixList(hash, 37, outputs)
        hash = ComposeErrors.mixLong(hash, 37, availableAmount)
        hash = ComposeErrors.mixLong(hash, 37, sendAmount)
        hash = ComposeErrors.mixLong(hash, 37, vsizeEstimate)
        hash = ComposeErrors.mixLong(hash, 37, feeEstimate)
        // change is added last, with no further multiply by 37.
        val computed = hash + change.hashCode()
        hashCode = computed
        return computed
    }

    override fun toString(): String {
        val parts = ArrayList<String>()
        val errorValue = error
        parts.add("error=$errorValue")
        val verifyFlag = errorMessage
        ProtoSizes.addString(verifyFlag, "error_message=", parts)
        val inputsList = inputs
        // An empty list adds no part at all, so a plan with no inputs prints no inputs= entry.
        if (!inputsList.isEmpty()) {
            CodecUtils.addList("inputs=", inputsList, parts)
        }
        val outputsList = outputs
        if (!outputsList.isEmpty()) {
            CodecUtils.addList("outputs=", outputsList, parts)
        }
        val availableAmountValue = availableAmount
        ProtoSizes.addLong(availableAmountValue, "available_amount=", parts)
        val sendAmountValue = sendAmount
        ProtoSizes.addLong(sendAmountValue, "send_amount=", parts)
        val vsizeEstimateValue = vsizeEstimate
        ProtoSizes.addLong(vsizeEstimateValue, "vsize_estimate=", parts)
        val feeEstimateValue = feeEstimate
        ProtoSizes.addLong(feeEstimateValue, "fee_estimate=", parts)
        val changeValue = change
        ProtoSizes.addLong(changeValue, "change=", parts)
        // Gives text such as TransactionPlan{error=..., error_message=..., change=...}.
        return parts.joinToString(", ", "TransactionPlan{", "}")
    }

    companion object {
        /**
         * Every instance passes this KIND to the base Message constructor.
         */
        val KIND: MessageKind = MessageKind(3, TransactionPlan::class, 2, null)
    }
}
