package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A sign request that asks to sign a message (ConfirmType.Message): the message and its kind.
 * Its serializer is ConfirmMessageSerializer; written in Kotlin so that ConfirmType's sealed serializer
 * lists it. TagValue names it ResponseHandlerF.
 */
@Serializable(with = ConfirmMessageSerializer::class)
class ViewModelTypeF(@JvmField val data: String, @JvmField val kind: ConfirmMessageKind) : ConfirmType {

    // Deserialization constructor: both fields are required (bits 1 and 2 of seen).
    constructor(seen: Int, data: String?, kind: ConfirmMessageKind?) : this(required(seen, data), kind!!)

    companion object {
        @OptIn(InternalSerializationApi::class)
        private fun required(seen: Int, data: String?): String {
            if (3 != (seen and 3)) throwMissingFieldException(seen, 3, ConfirmMessageSerializer.instance.descriptor)
            return data!!
        }

        /** Indexed by field order: data needs none, kind is the ConfirmType.Message.Type enum. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, lazy(LazyThreadSafetyMode.PUBLICATION) { DefaultsSupplier(19.toByte()).invoke() as KSerializer<*> })
    }
}
