/*
 * Reads and writes ResourceMessage in a protobuf-style wire format with four fields: tag 1 is the
 * owner address, 2 the resource, 3 the balance as a 64-bit varint and 4 the receiver address.
 * decode fills any absent field with an empty string or zero, and encode, encodeReverse and
 * encodedSize all skip a field that holds that default, so all three must keep the same skip rules
 * for the computed size to match the bytes written.
 */
package unnamed

public class MessageProtoAdapter public constructor(
  fieldEncoding: Int,
  type: TypeRef,
  syntax: Int,
  identity: Any?,
) : FieldCodec(fieldEncoding, type, syntax, identity) {

  override public fun decode(reader: ProtoInput): Any {
    val token = reader.beginMessage()
    var ownerAddress: Any = ""
    var balance: Long = 0L
    var resource: Any = ""
    var receiverAddress: Any = ""
    // Loops until nextTag returns -1; a repeated tag overwrites the earlier value, and any other
    // tag is kept in the unknown fields that endMessage returns.
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) break
      val adapter = FieldCodec.STRING
      if (tag == 1) {
        ownerAddress = adapter.decode(reader)
        continue
      }
      if (tag == 2) {
        resource = adapter.decode(reader)
        continue
      }
      if (tag == 3) {
        balance = reader.readVarint64()
        continue
      }
      if (tag == 4) {
        receiverAddress = adapter.decode(reader)
        continue
      }
      reader.readUnknownField(tag)
    }
    val unknownFields = reader.endMessage(token)
    return ResourceMessage(balance, unknownFields, ownerAddress as String, resource as String, receiverAddress as String)
  }

  override public fun encode(writer: TaggedHolder, value: Any) {
    val message = value as ResourceMessage
    val ownerAddress: String = message.ownerAddress
    val receiverAddress: String = message.receiverAddress
    val resource: String = message.resource
    val isEmpty = ownerAddress == ""
    val stringAdapter = FieldCodec.STRING
    if (!isEmpty) stringAdapter.encodeWithTag(writer, 1, ownerAddress)
    if (resource != "") stringAdapter.encodeWithTag(writer, 2, resource)
    val balance: Long = message.balance
    if (balance != 0L) FieldCodec.INT64.encodeWithTag(writer, 3, balance)
    if (receiverAddress != "") stringAdapter.encodeWithTag(writer, 4, receiverAddress)
    writer.writeMessage(message.unknownFields())
  }

  /**
   * Emits the same fields as encode in the opposite order, unknown fields first and tag 1 last;
   * for example, a zero balance with an empty owner address writes the unknown fields, then tag 4
   * and tag 2 if those strings are non-empty.
   */
  override public fun encodeReverse(writer: ReversedProtoWriter, value: Any) {
    val message = value as ResourceMessage
    val unknownFields = message.unknownFields()
    val ownerAddress: String = message.ownerAddress
    val resource: String = message.resource
    writer.writeBytes(unknownFields)
    val receiverAddress: String = message.receiverAddress
    val isEmpty = receiverAddress == ""
    val stringAdapter = FieldCodec.STRING
    if (!isEmpty) stringAdapter.encodeWithTag(writer, 4, receiverAddress)
    val balance: Long = message.balance
    if (balance != 0L) FieldCodec.INT64.encodeWithTag(writer, 3, balance)
    if (resource != "") stringAdapter.encodeWithTag(writer, 2, resource)
    if (ownerAddress != "") stringAdapter.encodeWithTag(writer, 1, ownerAddress)
  }

  override public fun encodedSize(value: Any): Int {
    val message = value as ResourceMessage
    val unknownFields = message.unknownFields()
    val receiverAddress: String = message.receiverAddress
    val resource: String = message.resource
    var size = unknownFields.size()
    val ownerAddress: String = message.ownerAddress
    val isEmpty = ownerAddress == ""
    val stringAdapter = FieldCodec.STRING
    if (!isEmpty) size += stringAdapter.encodedSizeWithTag(1, ownerAddress)
    if (resource != "") size += stringAdapter.encodedSizeWithTag(2, resource)
    val balance: Long = message.balance
    // Adds the tagged INT64 size of balance to the running total; receiverAddress is counted last,
    // in the return.
    if (balance != 0L) size = ProtoSizes.addEncodedSize(balance, FieldCodec.INT64, 3, size)
    if (receiverAddress != "") return stringAdapter.encodedSizeWithTag(4, receiverAddress) + size
    return size
  }
}
