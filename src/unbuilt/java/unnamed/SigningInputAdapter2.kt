/*
 * Serializes and parses SigningInput5 in protobuf wire format through Wire's ProtoReader and
 * ReverseProtoWriter. encode, encodeReverse and encodedSize must agree field by field. Each skips
 * a scalar that equals its default (empty ByteString3, empty string, TransactionMode.Legacy) and
 * skips a null transaction or authorization. Each writes the access list under tag 12 and includes
 * the unknown fields captured at decode. decode starts every field at those same defaults,
 * overwrites them tag by tag, and passes everything to the SigningInput5 constructor.
 */
package unnamed
import com.squareup.wire.ProtoReader
import com.squareup.wire.ReverseProtoWriter

import java.util.ArrayList
import kotlin.reflect.KClass

class SigningInputAdapter2(fieldEncoding: Int, type: KClass<*>?, syntax: Int, identity: Any?) : MessageAdapter<SigningInput5>(fieldEncoding, type, syntax, identity) {
  /**
   * Writes front to back. Tags 1 to 10 come in order, then 12, 15, 11 and 13, then the unknown
   * field bytes last.
   */
  public override fun encode(writer: TaggedHolder, value: SigningInput5) {
    val chainId: ByteString3 = value.chainId
    val privateKey = value.privateKey
    val toAddress = value.toAddress
    val maxFeePerGas = value.maxFeePerGas
    val maxInclusionFeePerGas = value.maxInclusionFeePerGas
    val gasLimit = value.gasLimit
    val gasPrice = value.gasPrice
    val nonce = value.nonce
    val empty = ByteString3.EMPTY
    val bytes = MessageAdapter.BYTES
    // A default value is never written, and decode restores the same default when the tag is
    // absent, so leaving it out round-trips.
    if (chainId != empty) {
      bytes.encodeWithTag(writer, 1, chainId)
    }

    if (nonce != empty) {
      bytes.encodeWithTag(writer, 2, nonce)
    }

    val txMode = value.txMode
    // Legacy is the enum default and is left out, just like empty bytes.
    if (txMode != TransactionMode.Legacy) {
      TransactionMode.ADAPTER.encodeWithTag(writer, 3, txMode)
    }

    if (gasPrice != empty) {
      bytes.encodeWithTag(writer, 4, gasPrice)
    }

    if (gasLimit != empty) {
      bytes.encodeWithTag(writer, 5, gasLimit)
    }

    if (maxInclusionFeePerGas != empty) {
      bytes.encodeWithTag(writer, 6, maxInclusionFeePerGas)
    }

    if (maxFeePerGas != empty) {
      bytes.encodeWithTag(writer, 7, maxFeePerGas)
    }

    if (toAddress != "") {
      MessageAdapter.STRING.encodeWithTag(writer, 8, toAddress)
    }

    if (privateKey != empty) {
      bytes.encodeWithTag(writer, 9, privateKey)
    }

    val transaction: Transaction? = value.transaction
    if (transaction != null) {
      Transaction.ADAPTER.encodeWithTag(writer, 10, transaction)
    }

    val proto = AccessRequest.ADAPTER
    val repeated = proto.asRepeated()
    // Repeated field: each AccessRequest is written as its own tag-12 record, and an empty list
    // writes nothing.
    repeated.encodeWithTag(writer, 12, value.accessList)
    val authorization = value.eip7702Authorization
    if (authorization != null) {
      Authorization.ADAPTER.encodeWithTag(writer, 15, authorization)
    }

    // Unlike transaction and authorization, these two are passed without a null check.
    UserOperation.ADAPTER.encodeWithTag(writer, 11, value.userOperation)
    UserOperationV07.ADAPTER.encodeWithTag(writer, 13, value.userOperationV07)
    writer.writeBytes(value.unknownFields())
  }

  /**
   * ReverseProtoWriter builds output from the end backwards, so fields go in the exact reverse of
   * encode: unknown fields first, then 13, 11, 15, 12, 10 and 9 down to 1. Any change to encode's
   * order or skip rules must be mirrored here.
   */
  public override fun encodeReverse(writer: ReverseProtoWriter, value: SigningInput5) {
    val unknownFields = value.unknownFields()
    val chainId = value.chainId
    val nonce = value.nonce
    val gasPrice = value.gasPrice
    val gasLimit = value.gasLimit
    val maxInclusionFeePerGas = value.maxInclusionFeePerGas
    val maxFeePerGas = value.maxFeePerGas
    val toAddress = value.toAddress
    val privateKey = value.privateKey
    writer.writeBytes(unknownFields)
    UserOperationV07.ADAPTER.encodeWithTagReverse(writer, 13, value.userOperationV07)
    UserOperation.ADAPTER.encodeWithTagReverse(writer, 11, value.userOperation)
    val authorization = value.eip7702Authorization
    if (authorization != null) {
      Authorization.ADAPTER.encodeWithTagReverse(writer, 15, authorization)
    }

    val accessAdapter = AccessRequest.ADAPTER
    accessAdapter.asRepeated().encodeWithTagReverse(writer, 12, value.accessList)
    val transaction: Transaction? = value.transaction
    if (transaction != null) {
      Transaction.ADAPTER.encodeWithTagReverse(writer, 10, transaction)
    }

    val empty = ByteString3.EMPTY
    val bytes = MessageAdapter.BYTES
    if (privateKey != empty) {
      bytes.encodeWithTagReverse(writer, 9, privateKey)
    }

    if (toAddress != "") {
      MessageAdapter.STRING.encodeWithTagReverse(writer, 8, toAddress)
    }

    if (maxFeePerGas != empty) {
      bytes.encodeWithTagReverse(writer, 7, maxFeePerGas)
    }

    if (maxInclusionFeePerGas != empty) {
      bytes.encodeWithTagReverse(writer, 6, maxInclusionFeePerGas)
    }

    if (gasLimit != empty) {
      bytes.encodeWithTagReverse(writer, 5, gasLimit)
    }

    if (gasPrice != empty) {
      bytes.encodeWithTagReverse(writer, 4, gasPrice)
    }

    val txMode = value.txMode
    if (txMode != TransactionMode.Legacy) {
      TransactionMode.ADAPTER.encodeWithTagReverse(writer, 3, txMode)
    }

    if (nonce != empty) {
      bytes.encodeWithTagReverse(writer, 2, nonce)
    }

    if (chainId != empty) {
      bytes.encodeWithTagReverse(writer, 1, chainId)
    }
  }

  /**
   * Must count exactly what encode writes, using the same skip tests. A mismatch would make a
   * length prefix that disagrees with the bytes written.
   */
  public override fun encodedSize(value: SigningInput5): Int {
    val unknownFields = value.unknownFields()
    val privateKey = value.privateKey
    val toAddress = value.toAddress
    val maxFeePerGas = value.maxFeePerGas
    val maxInclusionFeePerGas = value.maxInclusionFeePerGas
    val gasLimit = value.gasLimit
    val gasPrice = value.gasPrice
    val nonce = value.nonce
    // Unknown field bytes are counted as-is, matching the raw writeBytes in encode.
    var itemEncodedSize = unknownFields.size()
    val chainId = value.chainId
    val empty = ByteString3.EMPTY
    val bytes = MessageAdapter.BYTES
    if (chainId != empty) {
      itemEncodedSize += bytes.encodedSizeWithTag(1, chainId)
    }

    if (nonce != empty) {
      itemEncodedSize += bytes.encodedSizeWithTag(2, nonce)
    }

    val txMode = value.txMode
    if (txMode != TransactionMode.Legacy) {
      itemEncodedSize += TransactionMode.ADAPTER.encodedSizeWithTag(3, txMode)
    }

    if (gasPrice != empty) {
      itemEncodedSize += bytes.encodedSizeWithTag(4, gasPrice)
    }

    if (gasLimit != empty) {
      itemEncodedSize += bytes.encodedSizeWithTag(5, gasLimit)
    }

    if (maxInclusionFeePerGas != empty) {
      itemEncodedSize += bytes.encodedSizeWithTag(6, maxInclusionFeePerGas)
    }

    if (maxFeePerGas != empty) {
      itemEncodedSize += bytes.encodedSizeWithTag(7, maxFeePerGas)
    }

    if (toAddress != "") {
      itemEncodedSize += MessageAdapter.STRING.encodedSizeWithTag(8, toAddress)
    }

    if (privateKey != empty) {
      itemEncodedSize += bytes.encodedSizeWithTag(9, privateKey)
    }

    val transaction: Transaction? = value.transaction
    if (transaction != null) {
      itemEncodedSize += Transaction.ADAPTER.encodedSizeWithTag(10, transaction)
    }

    val proto = UserOperation.ADAPTER
    val proto1 = AccessRequest.ADAPTER
    val i2 = itemEncodedSize + proto.encodedSizeWithTag(11, value.userOperation)
    // Tags 11, 13 and 12 are always added; only authorization stays conditional.
    val i3 = i2 + UserOperationV07.ADAPTER.encodedSizeWithTag(13, value.userOperationV07) + proto1.asRepeated().encodedSizeWithTag(12, value.accessList)
    val authorization = value.eip7702Authorization
    if (authorization != null) {
      return i3 + Authorization.ADAPTER.encodedSizeWithTag(15, authorization)
    }

    return i3
  }

  /**
   * Reads tags until -1 marks the end of the message. A repeated scalar or message tag keeps the
   * last value, while tag 12 appends to accessList.
   */
  public override fun decode(reader: ProtoReader): SigningInput5 {
    val empty = ByteString3.EMPTY
    val legacy = TransactionMode.Legacy
    val accessList = ArrayList<AccessRequest>()
    val token: Long = reader.beginMessage()
    var chainId: ByteString3 = empty
    var gasLimit: ByteString3 = empty
    var maxInclusionFeePerGas: ByteString3 = empty
    var maxFeePerGas: ByteString3 = empty
    var privateKey: ByteString3 = empty
    var txMode: TransactionMode = legacy
    var toAddress = ""
    var transaction: Transaction? = null
    var userOperation: UserOperation? = null
    var userOperationV07: UserOperationV07? = null
    var authorization: Authorization? = null
    var nonce: ByteString3 = empty
    var gasPrice: ByteString3 = empty
    while (true) {
      val tag = reader.nextTag()
      if (tag == -1) {
        break
      }

      val bytes = MessageAdapter.BYTES
      when (tag) {
        1 -> chainId = bytes.decode(reader)
        2 -> nonce = bytes.decode(reader)
        3 -> try {
          txMode = TransactionMode.ADAPTER.decode(reader)
        } catch (e: UnknownEnumValueException) {
          // An enum number TransactionMode does not know is kept as an unknown field, so it is
          // written back on re-encode, and txMode stays Legacy.
          reader.addUnknownField(tag, 1, e.value.toLong())
        }
        4 -> gasPrice = bytes.decode(reader)
        5 -> gasLimit = bytes.decode(reader)
        6 -> maxInclusionFeePerGas = bytes.decode(reader)
        7 -> maxFeePerGas = bytes.decode(reader)
        8 -> toAddress = MessageAdapter.STRING.decode(reader)
        9 -> privateKey = bytes.decode(reader)
        10 -> transaction = Transaction.ADAPTER.decode(reader)
        11 -> userOperation = UserOperation.ADAPTER.decode(reader)
        12 -> accessList.add(AccessRequest.ADAPTER.decode(reader))
        13 -> userOperationV07 = UserOperationV07.ADAPTER.decode(reader)
        15 -> authorization = Authorization.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }

    // Closes the message started by beginMessage and returns every skipped or unknown field
    // collected since, for the new SigningInput5 to carry.
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return SigningInput5(
      chainId,
      nonce,
      txMode,
      gasPrice,
      gasLimit,
      maxInclusionFeePerGas,
      maxFeePerGas,
      toAddress,
      privateKey,
      transaction,
      userOperation,
      userOperationV07,
      accessList,
      authorization,
      unknownFields,
    )
  }
}
