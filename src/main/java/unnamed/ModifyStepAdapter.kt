/*
 * Converts FreezeBalanceV2Contract messages to and from protobuf wire bytes with Wire. Field 1 is
 * the owner address string, field 2 the frozen balance as a varint, and field 3 the resource
 * string. A field that holds its default, an empty string or 0, is never written, and decode
 * starts from those same defaults, so such fields round-trip. Unknown fields read during decode
 * are kept as bytes and written back next to the known fields. encodedSize mirrors both encode
 * paths, so it must change whenever they do.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoWriter
import kotlin.reflect.KClass
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ReverseProtoWriter

class ModifyStepAdapter(encoding: FieldEncoding, typeInfo: KClass<*>, protoSyntax: Syntax, defaultValue: Any?) :
    ProtoAdapter<FreezeBalanceV2Contract>(encoding, typeInfo, null, protoSyntax, defaultValue as FreezeBalanceV2Contract?) {

    /**
     * Reads tags until nextTag returns -1. Any tag other than 1, 2 or 3 goes to readUnknownField
     * and is collected when the message ends.
     */
    override fun decode(reader: ProtoReader): FreezeBalanceV2Contract {
        val token = reader.beginMessage()
        var ownerAddress: Any? = ""
        var frozenBalance = 0L
        var resource: Any? = ""
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                1 -> ownerAddress = ProtoAdapter.STRING.decode(reader)
                2 -> frozenBalance = reader.readVarint64()
                3 -> resource = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        
        return FreezeBalanceV2Contract(frozenBalance, unknownFields, ownerAddress as String, resource as String)
    }

    override fun encode(writer: ProtoWriter, value: FreezeBalanceV2Contract) {
        val response = value
        val addr = response.ownerAddress
        var resource = response.resource
        val adapter = ProtoAdapter.STRING
        if (addr != "") adapter.encodeWithTag(writer, 1, addr)
        
        val balance = response.frozenBalance
        if (balance != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, balance)
        
        if (resource != "") adapter.encodeWithTag(writer, 3, resource)
        
        val bytes = response.unknownFields
        writer.writeBytes(bytes)
    }

    /**
     * ReverseProtoWriter fills its output from the end, so the calls run backwards: unknown bytes
     * first, then fields 3, 2 and 1. This yields the same byte order as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: FreezeBalanceV2Contract) {
        val response = value
        val bytes = response.unknownFields
        val addr = response.ownerAddress
        writer.writeBytes(bytes)
        var resource = response.resource
        val adapterStr = ProtoAdapter.STRING
        if (resource != "") adapterStr.encodeWithTag(writer, 3, resource)
        
        val freeze = response.frozenBalance
        if (freeze != 0L) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, freeze)
        }
        
        if (addr != "") {
            adapterStr.encodeWithTag(writer, 1, addr)
        }
    }

    override fun encodedSize(value: FreezeBalanceV2Contract): Int {
        val response = value
        val bytes = response.unknownFields
        var resource = response.resource
        var size = bytes.size
        val addr = response.ownerAddress
        val adapterStr = ProtoAdapter.STRING
        // Example: an ownerAddress of "ab" adds one key byte, one length byte and two data bytes,
        // 4 in total.
        if (addr != "") size += adapterStr.encodedSizeWithTag(1, addr)
        
        val freeze = response.frozenBalance
        if (freeze != 0L) {
            size = ProtoSizes.sizeOfUint64WithTag(freeze, ProtoAdapter.UINT64, 2, size)
        }
        
        if (resource != "") {
            return adapterStr.encodedSizeWithTag(3, resource) + size
        }
        
        return size
    }

    /**
     * Keeps every declared field and drops only the unknown fields.
     */
    override fun redact(value: FreezeBalanceV2Contract): FreezeBalanceV2Contract = FreezeBalanceV2Contract(value.frozenBalance, ByteString.EMPTY, value.ownerAddress, value.resource)
}
