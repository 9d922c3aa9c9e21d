/*
 * Holds the settings for building a transaction as an immutable Wire message: version, lock time,
 * input and output lists, an input selector, a fee rate, optional outputs and dust threshold, and
 * chain-specific extra data. The constructor allows at most one of the two extra data blocks.
 * equals and hashCode cover every field plus the unknown fields, and the hash is cached after the
 * first computation. toString leaves out empty lists and null optional fields.
 */
package unnamed
import com.squareup.wire.Message
import okio.ByteString

class TransactionBuilder3(
    val version: TxVersion,
    val lockTime: Int,
    inputs: ArrayList<*>,
    outputs: ArrayList<*>,
    val inputSelector: InputSelector,
    val feePerVb: Long,
    val changeOutput: TxOutput?,
    val maxAmountOutput: TxOutput?,
    val fixedDustThreshold: Long?,
    val zcashExtraData: ZcashExtraData?,
    val decredExtraData: DecredExtraData?,
    unknownFields: ByteString,
) : Message<TransactionBuilder3, Nothing>(serializer, unknownFields) {
    /**
     * Builders are not supported; calling this always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    /**
     * Each list is passed through namedList together with its field name before it is stored.
     */
    val inputs: List<*> = ListUtils2.namedList("inputs", inputs)
    val outputs: List<*> = ListUtils2.namedList("outputs", outputs)

    init {
        // Setting both zcashExtraData and decredExtraData fails construction with
        // IllegalArgumentException; one or neither is accepted.
        require(ListUtils2.countNonNull(zcashExtraData, decredExtraData) <= 1) {
            "At most one of zcash_extra_data, decred_extra_data may be non-null"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransactionBuilder3) return false
        return unknownFields == other.unknownFields &&
            version == other.version &&
            lockTime == other.lockTime &&
            inputs == other.inputs &&
            outputs == other.outputs &&
            inputSelector == other.inputSelector &&
            feePerVb == other.feePerVb &&
            changeOutput == other.changeOutput &&
            maxAmountOutput == other.maxAmountOutput &&
            fixedDustThreshold == other.fixedDustThreshold &&
            zcashExtraData == other.zcashExtraData &&
            decredExtraData == other.decredExtraData
    }

    override fun hashCode(): Int {
        // Zero marks the cache as empty, so a hash of 0 is computed again on every call.
        var h = hashCode
        if (h == 0) {
            // Each field is folded in with a multiplier of 37, and a null optional field adds 0.
            val f = (unknownFields.hashCode() * 37 + version.hashCode()) * 37
            val k = ListHashes.combine(
                ListHashes.combine(StringBuilders.combineHash(lockTime, f, 37), 37, inputs),
                37,
                outputs
            )
            var j = ComposeErrors.combineLong((inputSelector.hashCode() + k) * 37, 37, feePerVb)
            j = (j + (changeOutput?.hashCode() ?: 0)) * 37
            j = (j + (maxAmountOutput?.hashCode() ?: 0)) * 37
            j = (j + (fixedDustThreshold?.hashCode() ?: 0)) * 37
            j = (j + (zcashExtraData?.hashCode() ?: 0)) * 37
            h = j + (decredExtraData?.hashCode() ?: 0)
            hashCode = h
        }
        return h
    }

    override fun toString(): String {
        val parts = mutableListOf<String>()
        parts.add("version=$version")
        Caip2Utils.appendLabeledInt("lock_time=", lockTime, parts)
        // Empty lists are left out, while version, lock_time, input_selector and fee_per_vb are
        // always printed.
        if (inputs.isNotEmpty()) HeaderFactory.appendListToList("inputs=", inputs, parts)
        if (outputs.isNotEmpty()) HeaderFactory.appendListToList("outputs=", outputs, parts)
        parts.add("input_selector=$inputSelector")
        Caip2Utils.appendLongField(feePerVb, "fee_per_vb=", parts)
        if (changeOutput != null) parts.add("change_output=$changeOutput")
        if (maxAmountOutput != null) parts.add("max_amount_output=$maxAmountOutput")
        if (fixedDustThreshold != null) parts.add("fixed_dust_threshold=$fixedDustThreshold")
        if (zcashExtraData != null) parts.add("zcash_extra_data=$zcashExtraData")
        if (decredExtraData != null) parts.add("decred_extra_data=$decredExtraData")
        // The printed prefix is TransactionBuilder, not the class name.
        return parts.joinToString(", ", "TransactionBuilder{", "}")
    }

    companion object {
        @JvmField
        val serializer = TxBuilderSerializer(3, TransactionBuilder3::class, 2, null)
    }
}
