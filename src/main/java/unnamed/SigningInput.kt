package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.Message

class SigningInput(
  val privateKey: ByteString,
  val publicKey: ByteString,
  messages: List<TransferMessage2>,
  val sequenceNumber: Int,
  val expireAt: Int,
  val walletVersion: WalletVersion,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SigningInput, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

  val messages: List<TransferMessage2> = ListUtils2.immutableCopyOf("messages", messages)

  public final override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SigningInput) return false
    // Unknown fields take part in equality, so two decodes that differ only in unrecognised fields
    // are unequal.
    return unknownFields == other.unknownFields && privateKey == other.privateKey && publicKey == other.publicKey &&
        messages == other.messages && sequenceNumber == other.sequenceNumber && expireAt ==
        other.expireAt && walletVersion == other.walletVersion
  }

  public final override fun hashCode(): Int {
    // Zero means no hash has been cached yet; a message whose real hash is 0 is recomputed on
    // every call.
    val cached = hashCode
    if (cached != 0) return cached
    // Fields are folded in declaration order with multiplier 37, and unknown fields come first.
    val throughMessages = ((unknownFields.hashCode() * 37 + privateKey.hashCode()) * 37 + publicKey.hashCode()) * 37 +
        messages.hashCode()
    val throughSequenceNumber = throughMessages * 37 + sequenceNumber
    val throughExpireAt = throughSequenceNumber * 37 + expireAt
    val result = throughExpireAt * 37 + walletVersion.hashCode()
    hashCode = result
    return result
  }

  public final override fun toString(): String {
    val arrayList = ArrayList<String>()
    arrayList.add("private_key=$privateKey")
    arrayList.add("public_key=$publicKey")
    val list = messages
    // An empty messages list is left out of the text form; the other fields always appear.
    if (list.isNotEmpty()) {
      arrayList.add("messages=$list")
    }
    arrayList.add("sequence_number=$sequenceNumber")
    arrayList.add("expire_at=$expireAt")
    arrayList.add("wallet_version=$walletVersion")
    return arrayList.joinToString(", ", "SigningInput{", "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: WalletMessageAdapter = WalletMessageAdapter(FieldEncoding.LENGTH_DELIMITED, SigningInput::class, Syntax.PROTO_3, null)
  }
}
