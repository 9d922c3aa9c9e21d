/*
 * A Wire ProtoAdapter that reads and writes TransferMessage2 in protobuf wire format. decode walks
 * the tags into local defaults and builds the message once the input ends. The two encode methods
 * and encodedSize each handle the same eight fields. Fields 1–6 are skipped when they hold their
 * default, and fields 7 and 8 are skipped when null. Forward encode writes tags in ascending order
 * and then the unknown fields. Reverse encode writes the same items in exactly the opposite order,
 * because ReverseProtoWriter fills its output from the back, so both produce the same bytes.
 * encodedSize must apply the same skip rules, or a length prefix computed from it would not match
 * the bytes actually written.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ReverseProtoWriter

/**
 * The arguments go to ProtoAdapter as field encoding, message class, a null type URL, syntax and
 * identity value. valueDecoder must be a TransferMessage2 or null, or the cast throws at
 * construction.
 */
class ProposalRequestsDecoder(
  base: FieldEncoding,
  valueType: KClass<*>,
  fieldWireType: Syntax,
  valueDecoder: Any?,
) : ProtoAdapter<TransferMessage2>(base, valueType, null, fieldWireType, valueDecoder as TransferMessage2?) {
  override fun decode(reader: ProtoReader): TransferMessage2 {
    var amount: ByteString = ByteString.EMPTY
    // The token from beginMessage must be handed back to endMessageAndGetUnknownFields when the
    // message ends. Any field that never appears keeps the default set here: empty string, empty
    // bytes, 0, false or null.
    var token: Long = reader.beginMessage()
    var stateInit: String = ""
    var mode: Int = 0
    var bounceable = false
    var customPayload: String? = null
    var jettonTransfer: JettonTransfer? = null
    var dest = ""
    var comment = ""
    while (true) {
      var tag: Int = reader.nextTag()
      // nextTag returns -1 once the message's bytes are used up. This is the only way out of the
      // loop, and the unknown fields collected on the way become the message's unknownFields.
      if (tag == -1) return TransferMessage2(dest, amount, mode, comment, bounceable, stateInit, jettonTransfer, customPayload, reader.endMessageAndGetUnknownFields(token))
      var stringAdapter: ProtoAdapter<String> = ProtoAdapter.STRING
      when (tag) {
        // If a tag repeats, the later value overwrites the earlier one. This includes field 7,
        // whose nested message is replaced, not merged.
        1 -> dest = stringAdapter.decode(reader)
        2 -> amount = ProtoAdapter.BYTES.decode(reader)
        // Field 3 is read as a raw varint, while encode writes it with INT32. A negative mode goes
        // out as a 10-byte varint, and readVarint32 keeps the low 32 bits, which gives back the
        // same Int.
        3 -> mode = reader.readVarint32()
        4 -> comment = stringAdapter.decode(reader)
        5 -> bounceable = ProtoAdapter.BOOL.decode(reader)
        6 -> stateInit = stringAdapter.decode(reader)
        7 -> jettonTransfer = JettonTransfer.ADAPTER.decode(reader) as JettonTransfer?
        8 -> customPayload = stringAdapter.decode(reader) as String?
        else -> reader.readUnknownField(tag)
      }
    }
  }

  override fun encode(writer: ProtoWriter, value: TransferMessage2) {
    var message: TransferMessage2 = value
    var dest: String = message.dest
    var stateInit: String = message.stateInit
    var comment: String = message.comment
    var amount: ByteString = message.amount
    var stringAdapter: ProtoAdapter<String> = ProtoAdapter.STRING
    // An empty dest is not written at all, so on decode it comes back as the default "" either
    // way.
    if (!(dest == "")) stringAdapter.encodeWithTag(writer, 1, dest)
    if (!(amount == ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 2, amount)
    var mode: Int = message.mode
    if (!(mode == 0)) ProtoAdapter.INT32.encodeWithTag(writer, 3, mode)
    if (!(comment == "")) stringAdapter.encodeWithTag(writer, 4, comment)
    var bounceable: Boolean = message.bounceable
    if (bounceable) ProtoAdapter.BOOL.encodeWithTag(writer, 5, bounceable)
    if (!(stateInit == "")) stringAdapter.encodeWithTag(writer, 6, stateInit)
    // Fields 7 and 8 are nullable and have no default check here. Wire's encodeWithTag writes
    // nothing when the value is null.
    JettonTransfer.ADAPTER.encodeWithTag(writer, 7, message.jettonTransfer)
    stringAdapter.encodeWithTag(writer, 8, message.customPayload)
    // Unknown fields are appended last, so tags this adapter does not know survive a decode–encode
    // round trip.
    writer.writeBytes(message.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: TransferMessage2) {
    var message: TransferMessage2 = value
    var unknownFields: ByteString = message.unknownFields
    var dest: String = message.dest
    var amount: ByteString = message.amount
    var comment: String = message.comment
    // Unknown fields go in first because the reverse writer puts them at the end of the finished
    // output.
    writer.writeBytes(unknownFields)
    var customPayload: String? = message.customPayload
    var stringAdapter: ProtoAdapter<String> = ProtoAdapter.STRING
    stringAdapter.encodeWithTag(writer, 8, customPayload)
    JettonTransfer.ADAPTER.encodeWithTag(writer, 7, message.jettonTransfer)
    var stateInit: String = message.stateInit
    if (!(stateInit == "")) stringAdapter.encodeWithTag(writer, 6, stateInit)
    var bounceable: Boolean = message.bounceable
    if (bounceable) ProtoAdapter.BOOL.encodeWithTag(writer, 5, bounceable)
    if (!(comment == "")) stringAdapter.encodeWithTag(writer, 4, comment)
    var mode: Int = message.mode
    if (!(mode == 0)) ProtoAdapter.INT32.encodeWithTag(writer, 3, mode)
    if (!(amount == ByteString.EMPTY)) ProtoAdapter.BYTES.encodeWithTag(writer, 2, amount)
    if (!(dest == "")) stringAdapter.encodeWithTag(writer, 1, dest)
  }

  /**
   * The size starts from the unknown-field bytes and adds each field only under the same condition
   * its encode uses. For example, a message with only dest "ab" set is 1 tag byte + 1 length byte
   * + 2 bytes = 4.
   */
  override fun encodedSize(value: TransferMessage2): Int {
    var message: TransferMessage2 = value
    var size: Int = message.unknownFields.size
    var stateInit: String = message.stateInit
    var comment: String = message.comment
    var amount: ByteString = message.amount
    var dest: String = message.dest
    var stringAdapter: ProtoAdapter<String> = ProtoAdapter.STRING
    if (!(dest == "")) size += stringAdapter.encodedSizeWithTag(1, dest)
    if (!(amount == ByteString.EMPTY)) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, amount)
    var mode: Int = message.mode
    if (!(mode == 0)) size = ProtoSizes.addEncodedSizeWithTag(mode, ProtoAdapter.INT32, 3, size)
    if (!(comment == "")) size += stringAdapter.encodedSizeWithTag(4, comment)
    var bounceable: Boolean = message.bounceable
    if (bounceable) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, bounceable)
    if (!(stateInit == "")) size += stringAdapter.encodedSizeWithTag(6, stateInit)
    // A null jettonTransfer or customPayload adds 0 here, which matches encode writing nothing for
    // them.
    return size + JettonTransfer.ADAPTER.encodedSizeWithTag(7, message.jettonTransfer) + stringAdapter.encodedSizeWithTag(8, message.customPayload)
  }

  /**
   * All scalar and string fields are kept as they are. Unknown fields are dropped, and the nested
   * jetton transfer is passed through its own adapter's redact only when present.
   */
  override fun redact(value: TransferMessage2): TransferMessage2 = TransferMessage2(value.dest, value.amount, value.mode, value.comment,
      value.bounceable, value.stateInit, value.jettonTransfer?.let(JettonTransfer.ADAPTER::redact), value.customPayload, ByteString.EMPTY)
}
