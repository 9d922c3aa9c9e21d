/*
 * Models a version 0 message as a Wire proto message with a header, account keys, a recent
 * blockhash, instructions and lookups, plus preserved unknown-field bytes. The list fields go
 * through Wire's immutableCopyOf. Equality and the cached hash cover every field, including the
 * unknown bytes. toString leaves empty parts out.
 */
package unnamed
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import com.squareup.wire.Message

/**
 * Version 0 transaction message with address table lookups.
 *
 * Proto message `MessageV0`
 */
public class MessageV0(
  public val header: MessageHeader?,
  accountKeys: List<String>,
  public val recentBlockhash: String,
  instructions: List<CompiledInstruction>,
  addressTableLookups: List<MessageAddressTableLookup>,
  unknownFields: ByteString,
) : Message<MessageV0, Nothing>(DESCRIPTOR, unknownFields) {
    /**
     * The builder type is Nothing, so there is no builder to return, and any call throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * The proto field name is passed so the copy can name the field in any error it raises.
   */
  public val accountKeys: List<String> = immutableCopyOf("account_keys", accountKeys)

  public val instructions: List<CompiledInstruction> = immutableCopyOf("instructions", instructions)

  public val addressTableLookups: List<MessageAddressTableLookup> =
      immutableCopyOf("address_table_lookups", addressTableLookups)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MessageV0) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (header != other.header) return false
    if (accountKeys != other.accountKeys) return false
    if (recentBlockhash != other.recentBlockhash) return false
    if (instructions != other.instructions) return false
    if (addressTableLookups != other.addressTableLookups) return false
    return true
  }

  /**
   * Caches the result in the hashCode field inherited from Message, where 0 means not yet
   * computed. A message whose combined hash is itself 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (header?.hashCode() ?: 0)
      result = result * 37 + accountKeys.hashCode()
      result = result * 37 + recentBlockhash.hashCode()
      result = result * 37 + instructions.hashCode()
      result = result * 37 + addressTableLookups.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * recent_blockhash is always printed, while a null header and empty lists are skipped. A message
   * holding only a blockhash prints as MessageV0{recent_blockhash=…}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (header != null) {
      result += """header_=$header"""
    }
    if (accountKeys.isNotEmpty()) {
      result += """account_keys=${sanitize(accountKeys)}"""
    }
    result += """recent_blockhash=${sanitize(recentBlockhash)}"""
    if (instructions.isNotEmpty()) {
      result += """instructions=$instructions"""
    }
    if (addressTableLookups.isNotEmpty()) {
      result += """address_table_lookups=$addressTableLookups"""
    }
    return result.joinToString(prefix = "MessageV0{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val DESCRIPTOR: TugAdapter = TugAdapter(3, MessageV0::class, 2, null)
  }
}
