package unnamed

import kotlin.reflect.KClass

/** The `anycast:(Maybe Anycast)` field of a standard address. */
sealed interface AnycastValue

/** `nothing$0`: no anycast. */
object NoneValue : AnycastValue

/** `just$1 value:X`: the anycast is there. */
data class SomeValue(@JvmField val value: Any) : AnycastValue

object NoneCodec : ProtoDelegate("nothing\$0 {X:Type} = Maybe X;", null) {
    override fun serialize(writer: ProtoWriter3, value: Any?) {}

    override fun decode(reader: CborDecoder): Any = NoneValue
}

class SomeCodec(@JvmField val codec: ComposedInterface) : ProtoDelegate("just\$1 {X:Type} value:X = Maybe X;", null) {
    override fun serialize(writer: ProtoWriter3, value: Any?) {
        codec.encode(writer, (value as SomeValue).value, CellContext.DEFAULT)
    }

    override fun decode(reader: CborDecoder): Any = SomeValue(codec.decode(reader, CellContext.DEFAULT))
}

/** The Anycast codec; its value is the rewrite_pfx bits (depth is their length). */
class IntegerValue private constructor() :
    ProtoDelegate("anycast_info\$_ depth:(#<= 30) { depth >= 1 } rewrite_pfx:(bits depth) = Anycast;", null) {
    override fun serialize(writer: ProtoWriter3, value: Any?) {
        val prefix = value as BitString
        writer.writeUint(prefix.getSize().toLong(), 5)
        writer.storeBits(prefix)
    }

    override fun decode(reader: CborDecoder): Any = reader.readBits(reader.loadLength(30).value.toInt())

    companion object {
        @JvmField
        val DEFAULT = IntegerValue()
    }
}

/** A sum type: each value class with the constructor codec that stores it after its tag. */
class SealedCodec(@JvmField val type: KClass<*>, vararg pairs: Pair<KClass<*>, ProtoDelegate>) : ComposedInterface {
    @JvmField
    val codecs: Map<KClass<*>, ProtoDelegate> = mapOf(*pairs)

    override fun encode(writer: ProtoWriter3, value: Any, context: CellContext) {
        val codec = codecs[value::class] ?: throw IllegalArgumentException("No constructor for " + value::class)
        ProtoWriter3.storeTag(writer, codec.tag)
        codec.encode(writer, value, context)
    }

    override fun decode(reader: CborDecoder, context: CellContext): Any {
        val codec = codecs.values.firstOrNull { it.tag.getSize() <= reader.remainingBits() && it.tag == reader.peekBits(it.tag.getSize()) }
            ?: throw IllegalArgumentException("Unknown constructor")
        reader.skipBits(codec.tag.getSize())
        return codec.decode(reader, context)
    }
}
