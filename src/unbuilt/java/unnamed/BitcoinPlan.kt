/*
 * Immutable Wire message for a planned transaction: amounts, fee, change, utxos, branch id, error
 * code, OP_RETURN output data and index, previous block hash and height, and an optional nested
 * plan. Instances are made only through the constructor, since newBuilder throws. Equality checks
 * unknown fields first and then every field in declaration order. The hash mixes those same fields
 * in the same order and is cached in the base message. The companion SERIALIZER is passed to the
 * base class as its adapter.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message
import com.squareup.wire.internal.immutableCopyOf

public class BitcoinPlan(
    public val amount: Long,
    public val availableAmount: Long,
    public val fee: Long,
    public val change: Long,
    utxos: List<ParsedValue14>,
    public val branchId: ByteString,
    public val error: ErrorCode2,
    public val outputOpReturn: ByteString,
    public val outputOpReturnIndex: OutputIndex2?,
    public val preblockhash: ByteString,
    public val preblockheight: Long,
    public val planningResult: TransactionPlan?,
    unknownFields: ByteString,
) : Message<BitcoinPlan, Nothing>(SERIALIZER, unknownFields) {
    /**
     * Always throws AssertionError, so any change must be made by building a new message with the
     * constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Built from the constructor list by Wire's immutableCopyOf; the string names the field in any
     * error it reports.
     */
    public val utxos: List<ParsedValue14> = immutableCopyOf("utxos", utxos)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BitcoinPlan) return false

        // Two messages with equal known fields but different unread wire data are not equal.
        if (this.unknownFields != other.unknownFields) {
            return false
        }

        if (this.amount != other.amount) {
            return false
        }

        if (this.availableAmount != other.availableAmount) {
            return false
        }

        if (this.fee != other.fee) {
            return false
        }

        if (this.change != other.change) {
            return false
        }

        if (this.utxos != other.utxos) {
            return false
        }

        if (this.branchId != other.branchId) {
            return false
        }

        if (this.error != other.error) {
            return false
        }

        if (this.outputOpReturn != other.outputOpReturn) {
            return false
        }

        if (this.outputOpReturnIndex != other.outputOpReturnIndex) {
            return false
        }

        if (this.preblockhash != other.preblockhash) {
            return false
        }

        if (this.preblockheight != other.preblockheight) {
            return false
        }

        if (this.planningResult != other.planningResult) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base message once computed
        var result = hashCode
        // Zero means not yet computed, so a hash that really comes out as zero is worked out again
        // on every call.
        if (result != 0) return result

        result = unknownFields.hashCode()
        result = result * 37 + amount.hashCode()
        result = result * 37 + availableAmount.hashCode()
        result = result * 37 + fee.hashCode()
        result = result * 37 + change.hashCode()
        result = result * 37 + utxos.hashCode()
        result = result * 37 + branchId.hashCode()
        result = result * 37 + error.hashCode()
        result = result * 37 + outputOpReturn.hashCode()
        // An absent optional message adds 0, so the hash is defined when these fields are null.
        result = result * 37 + (outputOpReturnIndex?.hashCode() ?: 0)
        result = result * 37 + preblockhash.hashCode()
        result = result * 37 + preblockheight.hashCode()
        result = result * 37 + (planningResult?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    public override fun toString(): String {
        // The capacity of 12 is only a hint: utxos, the OP_RETURN index and the plan result are
        // added only when non-empty or present.
        val builder = buildList(12) {
            add("amount=$amount")
            add("available_amount=$availableAmount")
            add("fee=$fee")
            add("change=$change")
            if (utxos.isNotEmpty()) {
                add("utxos=$utxos")
            }
            add("branch_id=$branchId")
            add("error=$error")
            add("output_op_return=$outputOpReturn")
            if (outputOpReturnIndex != null) {
                add("output_op_return_index=$outputOpReturnIndex")
            }
            add("preblockhash=$preblockhash")
            add("preblockheight=$preblockheight")
            if (planningResult != null) {
                // Uses the label planning_result_v2 rather than the Kotlin property name.
                add("planning_result_v2=$planningResult")
            }
        }

        // The text form is headed TransactionPlan, not BitcoinPlan.
        return builder.joinToString(prefix = "TransactionPlan{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * Created once and handed to every instance's base message.
         */
        public val SERIALIZER: MessageAdapter7 = MessageAdapter7(3, BitcoinPlan::class, 2, null)
    }
}
