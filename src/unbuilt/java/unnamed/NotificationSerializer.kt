/*
 * Serializes Notification through kotlinx.serialization using six elements: four strings, a
 * NotificationAction and a nullable Boolean. deserialize reads elements in the order the decoder
 * reports them and records each one seen as a bit in a mask, which it passes with the values to
 * the Notification constructor. serialize writes the elements in index order and leaves out the
 * sixth when it is false and the format does not encode defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NotificationSerializer : GeneratedSerializer<Notification> {

    /**
     * The second argument marks an element as optional; only isPersistenceHide is optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.tonendpointapi.models.Notification", this, 6).apply {
        addElement("id", false)
        addElement("title", false)
        addElement("caption", false)
        addElement("mode", false)
        addElement("action", false)
        addElement("isPersistenceHide", true)
    }

    /**
     * The order must match the element indices 0 to 5 in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, NotificationActionSerializer, NullableSerializers.of(BooleanSerializer))

    override fun deserialize(decoder: Decoder): Notification {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were present in the input.
        var seen = 0
        var id: String? = null
        // id_, id__ and id___ hold title, caption and mode, which are indices 1 to 3.
        var id_: String? = null
        var id__: String? = null
        var id___: String? = null
        var action: NotificationAction? = null
        var isPersistenceHide: Boolean? = null
        do {
            // -1 signals the end of the structure and leaves the loop; any other index outside 0
            // to 5 is reported as an unknown field.
            val i = composite.decodeElementIndex(descriptor)
            when(i) {
                -1 -> break
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    id_ = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    id__ = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    id___ = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    // The previously decoded action is passed as the prior value in case the
                    // element appears again.
                    action = composite.decodeSerializableElement(descriptor, 4, NotificationActionSerializer, action)
                    seen = seen or 0x10
                }
                5 -> {
                    isPersistenceHide = composite.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer, isPersistenceHide)
                    seen = seen or 0x20
                }
                else -> SerializationFailures.unknownField(i)
            }
        } while (true)
        composite.endStructure(descriptor)
        // For example, input with every element except isPersistenceHide gives seen = 0x1F
        // (1+2+4+8+0x10).
        return Notification(seen, id, id_, id__, id___, action, isPersistenceHide)
    }

    override fun serialize(encoder: Encoder, value: Notification) {
        val composite = encoder.beginStructure(descriptor)
        val idOrigin = value.id
        val isPersistenceHideOrigin = value.isPersistenceHide
        composite.encodeStringElement(descriptor, 0, idOrigin)
        composite.encodeStringElement(descriptor, 1, value.title)
        composite.encodeStringElement(descriptor, 2, value.caption)
        composite.encodeStringElement(descriptor, 3, value.mode)
        composite.encodeSerializableElement(descriptor, 4, NotificationActionSerializer, value.action)
        // true and null are always written; false is written only when the format asks for
        // defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || isPersistenceHideOrigin != false) composite.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer, isPersistenceHideOrigin)
        composite.endStructure(descriptor)
    }
}
