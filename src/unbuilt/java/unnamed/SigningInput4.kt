/*
 * Holds an immutable Wire protobuf message with two byte-string key lists, optional chain_info, a
 * boolean flag, and at most one of builder or psbt. The constructor copies the lists, and init
 * enforces the one-of rule. equals, hashCode and toString each cover every field plus
 * unknownFields. Encoding and decoding go through the shared ADAPTER, and newBuilder always
 * throws.
 */
package unnamed

import com.squareup.wire.Message
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class SigningInput4(
  private_keys: List<ByteString> = emptyList(),
  public_keys: List<ByteString> = emptyList(),
  public val chain_info: IdentifiedMessage? = null,
  public val dangerous_use_fixed_schnorr_rng: Boolean = false,
  public val builder: TransactionBuilder3? = null,
  public val psbt: Psbt? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SigningInput4, Nothing>(ADAPTER, unknownFields) {
  /**
   * The list is copied when the message is built, so later changes to the caller's list do not
   * show in the message.
   */
  public val private_keys: List<ByteString> = immutableCopyOf("private_keys", private_keys)

  public val public_keys: List<ByteString> = immutableCopyOf("public_keys", public_keys)

  /**
   * Passing both builder and psbt throws IllegalArgumentException, while passing neither is
   * allowed.
   */
  init {
    // builder and psbt belong to the same oneof
    require(countNonNull(builder, psbt) <= 1) {
      "At most one of builder_, psbt may be non-null"
    }
  }

  /**
   * The builder type is Nothing, so this message has no builder, and any call throws
   * AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SigningInput4) return false
    if (unknownFields != other.unknownFields) return false
    if (private_keys != other.private_keys) return false
    if (public_keys != other.public_keys) return false
    if (chain_info != other.chain_info) return false
    if (dangerous_use_fixed_schnorr_rng != other.dangerous_use_fixed_schnorr_rng) return false
    if (builder != other.builder) return false
    if (psbt != other.psbt) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 means not yet computed, so a message whose
    // hash is exactly 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + private_keys.hashCode()
      result = result * 37 + public_keys.hashCode()
      result = result * 37 + (chain_info?.hashCode() ?: 0)
      result = result * 37 + dangerous_use_fixed_schnorr_rng.hashCode()
      result = result * 37 + (builder?.hashCode() ?: 0)
      result = result * 37 + (psbt?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and null fields are left out, but the flag is always printed. builder is printed
    // under the label builder_.
    if (private_keys.isNotEmpty()) result += """private_keys=$private_keys"""
    if (public_keys.isNotEmpty()) result += """public_keys=$public_keys"""
    if (chain_info != null) result += """chain_info=$chain_info"""
    result += """dangerous_use_fixed_schnorr_rng=$dangerous_use_fixed_schnorr_rng"""
    if (builder != null) result += """builder_=$builder"""
    if (psbt != null) result += """psbt=$psbt"""
    return result.joinToString(prefix = "SigningInput{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: MessageAdapter = MessageAdapter(3, SigningInput4::class, 2, null)
  }
}
