/*
 * Reads and writes GarvoRaEmulateTraceTransaction as a five-field structure in the
 * kotlinx.serialization generated-serializer form. The descriptor fixes the field names and their
 * order, and indexes 0 to 4 mean the same fields in both directions. Reading records in a bitmask
 * which fields arrived and passes it to the constructor. Writing leaves out fields still at their
 * default unless the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException

object TraceTransactionSerializer : GeneratedSerializer<GarvoRaEmulateTraceTransaction> {

    /**
     * All five elements are marked optional, so input may omit any of them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.ton.data.GarvoRaEmulateTraceTransaction", this, 5).apply {
        addElement("total_fees", true)
        addElement("account", true)
        addElement("compute_phase", true)
        addElement("in_msg", true)
        addElement("out_msgs", true)
    }

    /**
     * The order must match the descriptor: a plain long for fees, three nullable serializers, then
     * the out-message serializer taken from the class's shared table at slot 4.
     */
    override fun childSerializers(): Array<DefaultValue<*>> {
        val childSerializers = GarvoRaEmulateTraceTransaction.childSerializers
        return arrayOf(
            LongSerializer,
            NullableSerializer(TraceAccountSerializer),
            NullableSerializer(TraceComputePhaseSerializer),
            NullableSerializer(TraceInMessageSerializer),
            childSerializers[4].value
        )
    }

    override fun deserialize(decoder: Decoder): GarvoRaEmulateTraceTransaction {
        val desc = descriptor
        val composite: MarshalledBytes = decoder.beginStructure(desc)
        val childSerializers = GarvoRaEmulateTraceTransaction.childSerializers
        // Bit n is set when element n is read. For example, input holding only total_fees and
        // in_msg gives 1 or 8 = 9.
        var seenFields = 0
        var totalFees: Long = 0L
        var account: TraceAccount? = null
        var computePhase: TraceComputePhase? = null
        var inMsg: TraceInMessage? = null
        var outMsgs: List<*>? = null
        var reading = true
        while (reading) {
            // A return of -1 ends the loop, and any index outside 0 to 4 throws
            // UnknownFieldException.
            val index = composite.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    totalFees = composite.decodeLongElement(desc, 0)
                    seenFields = seenFields or 1
                }
                1 -> {
                    // The value read so far is passed back in, so a repeated key hands the decoder
                    // the earlier value.
                    account = composite.decodeNullableSerializableElement(desc, 1, TraceAccountSerializer, account)
                    seenFields = seenFields or 2
                }
                2 -> {
                    computePhase = composite.decodeNullableSerializableElement(desc, 2, TraceComputePhaseSerializer, computePhase)
                    seenFields = seenFields or 4
                }
                3 -> {
                    inMsg = composite.decodeNullableSerializableElement(desc, 3, TraceInMessageSerializer, inMsg)
                    seenFields = seenFields or 8
                }
                4 -> {
                    outMsgs = composite.decodeSerializableElement(desc, 4, childSerializers[4].value, outMsgs)
                    seenFields = seenFields or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure must be closed before the object is built from the collected values.
        composite.endStructure(desc)
        return GarvoRaEmulateTraceTransaction(seenFields, totalFees, account, computePhase, inMsg, outMsgs)
    }

    override fun serialize(encoder: Encoder, value: GarvoRaEmulateTraceTransaction) {
        val desc = descriptor
        val composite: MarshallingBundle = encoder.beginStructure(desc)
        val childSerializers = GarvoRaEmulateTraceTransaction.childSerializers
        // A field is written only when it differs from its default (0, null or an empty list) or
        // defaults are requested. For example, zero fees and a null account write neither field.
        if (composite.shouldEncodeDefaults(desc) || value.totalFees != 0L) {
            composite.encodeLongElement(
                desc, 0, value.totalFees
            )
        }
        if (composite.shouldEncodeDefaults(desc) || value.account != null) {
            composite.encodeNullableSerializableElement(
                desc, 1, TraceAccountSerializer, value.account
            )
        }
        if (composite.shouldEncodeDefaults(desc) || value.computePhase != null) {
            composite.encodeNullableSerializableElement(
                desc, 2, TraceComputePhaseSerializer, value.computePhase
            )
        }
        if (composite.shouldEncodeDefaults(desc) || value.inMsg != null) {
            composite.encodeNullableSerializableElement(
                desc, 3, TraceInMessageSerializer, value.inMsg
            )
        }
        // List equality compares contents, so any empty list is skipped, not only one particular
        // instance.
        if (composite.shouldEncodeDefaults(desc) || value.outMsgs != emptyList<Any?>()) {
            composite.encodeSerializableElement(
                desc, 4, childSerializers[4].value, value.outMsgs
            )
        }
        composite.endStructure(desc)
    }
}
