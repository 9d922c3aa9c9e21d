/*
 * Serializes SignRequest with kotlinx.serialization under the serial name ConfirmRequest, as six
 * elements: data, type, action, context, initiator and utm. The descriptor, childSerializers,
 * serialize and deserialize all rely on the same index for each element, and on
 * SignRequest.serializers for indices 1 to 4. serialize always writes data and type but leaves out
 * the last four when they hold their default value, unless the encoder asks for defaults.
 * deserialize takes elements in any order, records which ones it saw in a bit mask, and hands the
 * mask with the values to the SignRequest constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.ConfirmType as RequestBody
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

import com.peldevex.bus.core.contract.UtmParameters

object ConfirmRequestSerializer : GeneratedSerializer<SignRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.peldevex.blockchain.model.ConfirmRequest", this, 6).apply {
            addElement("data", isOptional = false)
            addElement("type", isOptional = false)
            addElement("action", isOptional = true)
            addElement("context", isOptional = true)
            addElement("initiator", isOptional = true)
            addElement("utm", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The lazy array is read by index; slots 0 and 5 are not used, because those elements take
        // AccountConfigSerializer and UtmParametersSerializer directly.
        val serializers = SignRequest.serializers as Array<Lazy<KSerializer<Any?>>>
        return arrayOf(
            AccountConfigSerializer,
            serializers[1].value,
            serializers[2].value,
            (serializers[3].value as KSerializer<Any>).nullable,
            serializers[4].value,
            UtmParametersSerializer.INSTANCE as KSerializer<UtmParameters>,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SignRequest,
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = SignRequest.serializers as Array<Lazy<KSerializer<Any?>>>
        // Serial names differ from property names: data is source, type is target, action is mode,
        // context is extra, initiator is origin and utm is utmParameters.
        composite.encodeSerializableElement(descriptor, 0, AccountConfigSerializer, value.source)
        composite.encodeSerializableElement(descriptor, 1, serializers[1].value, value.target)
        // action is left out when it equals SignAndSend, context when null, initiator when User
        // and utm when DEFAULT; shouldEncodeElementDefault lets the encoder write them anyway.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.mode != SigningMode.SignAndSend) {
            composite.encodeSerializableElement(descriptor, 2, serializers[2].value, value.mode)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.extra != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, serializers[3].value, value.extra)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.origin != SourceInput.User) {
            composite.encodeSerializableElement(descriptor, 4, serializers[4].value, value.origin)
        }
        // Empty branch: utm is skipped only when defaults are not forced and the value is DEFAULT.
        if (!composite.shouldEncodeElementDefault(descriptor, 5) &&
            value.utmParameters == UtmParameters.DEFAULT
        ) {
        } else {
            composite.encodeSerializableElement(
                descriptor,
                5,
                UtmParametersSerializer.INSTANCE as KSerializer<UtmParameters>,
                value.utmParameters,
            )
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SignRequest {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = SignRequest.serializers as Array<Lazy<KSerializer<Any?>>>
        // Each slot stays null when its element is absent from the input.
        var mode: SigningMode? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        var origin: SourceInput? = null
        var extra: SettingsHolder? = null
        var source: AccountConfig? = null
        var target: RequestBody? = null
        var utmParameters: UtmParameters? = null
        var decoding = true
        while (decoding) {
            when (val decodeElementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    source =
                        composite.decodeSerializableElement(descriptor, 0, AccountConfigSerializer, source)
                    // Bits are 1 data, 2 type, 4 action, 8 context, 0x10 initiator and 0x20 utm;
                    // input holding only data and type gives seen = 3.
                    seen = seen or 1
                }
                1 -> {
                    target =
                        composite.decodeSerializableElement(
                            descriptor,
                            1,
                            serializers[1].value,
                            target,
                        ) as RequestBody?
                    seen = seen or 2
                }
                2 -> {
                    mode =
                        composite.decodeSerializableElement(
                            descriptor,
                            2,
                            serializers[2].value,
                            mode,
                        ) as SigningMode?
                    seen = seen or 4
                }
                3 -> {
                    extra =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            serializers[3].value,
                            extra,
                        ) as SettingsHolder?
                    seen = seen or 8
                }
                4 -> {
                    origin =
                        composite.decodeSerializableElement(
                            descriptor,
                            4,
                            serializers[4].value,
                            origin,
                        ) as SourceInput?
                    seen = seen or 0x10
                }
                5 -> {
                    utmParameters =
                        composite.decodeSerializableElement(
                            descriptor,
                            5,
                            UtmParametersSerializer.INSTANCE as KSerializer<UtmParameters>,
                            utmParameters,
                        )
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        composite.endStructure(descriptor)
        // The mask goes first; for input with only data and type the constructor receives seen = 3
        // with null mode, extra, origin and utmParameters.
        return SignRequest(
            seen,
            source,
            target,
            mode,
            extra,
            origin,
            utmParameters,
        )
    }
}
