/*
 * An immutable Wire message for a token transfer between two token addresses, with an amount, its
 * decimals, a memo, reference strings and the token program. Instances come only from the
 * constructor, because newBuilder always throws. equals, hashCode and toString each walk the same
 * fields in declaration order, and unknownFields also counts for equality and hashing.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

public class TokenTransfer2(
    @JvmField public val token_mint_address: String,
    @JvmField public val sender_token_address: String,
    @JvmField public val recipient_token_address: String,
    @JvmField public val amount: Long,
    @JvmField public val decimals: Int,
    @JvmField public val memo: String,
    references: List<String>,
    @JvmField public val token_program_id: TokenProgram,
    unknownFields: ByteString
) : Message<TokenTransfer2, Nothing>(DESCRIPTOR, unknownFields) {
    /**
     * Always throws AssertionError, so changed copies must be made through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Stores the result of immutableCopyOf, not the list passed in; equality and hashing use this
   * field.
   */
  @JvmField
  public val references: List<String> =
          ListUtils2.immutableCopyOf("references", references)

  /**
   * Messages with equal fields but different unknownFields are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TokenTransfer2) return false
    if (unknownFields != other.unknownFields) return false
    if (token_mint_address != other.token_mint_address) return false
    if (sender_token_address != other.sender_token_address) return false
    if (recipient_token_address != other.recipient_token_address) return false
    if (amount != other.amount) return false
    if (decimals != other.decimals) return false
    if (memo != other.memo) return false
    if (references != other.references) return false
    if (token_program_id != other.token_program_id) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed, so a hash that really
   * equals 0 is recomputed on every call. For example, an unknownFields hash of 1 and a mint hash
   * of 2 give 39 after the second step, and Int overflow wraps.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + token_mint_address.hashCode()
    result = result * 37 + sender_token_address.hashCode()
    result = result * 37 + recipient_token_address.hashCode()
    result = result * 37 + amount.hashCode()
    result = result * 37 + decimals.hashCode()
    result = result * 37 + memo.hashCode()
    result = result * 37 + references.hashCode()
    result = result * 37 + token_program_id.hashCode()
    hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    Caip2Utils.appendString(token_mint_address, "token_mint_address=", result)
    Caip2Utils.appendString(sender_token_address, "sender_token_address=", result)
    Caip2Utils.appendString(recipient_token_address, "recipient_token_address=", result)
    Caip2Utils.appendLong(amount, "amount=", result)
    Caip2Utils.appendInt("decimals=", decimals, result)
    Caip2Utils.appendString(memo, "memo=", result)
    // Empty reference lists are left out, while token_program_id below is always added.
    if (references.isNotEmpty()) result += """references=${ListUtils2.sanitize(references)}"""
    result += """token_program_id=$token_program_id"""
    return result.joinToString(prefix = "TokenTransfer{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val DESCRIPTOR: TokenInfoAdapter = TokenInfoAdapter(
      3,
      TokenTransfer2::class,
      2,
      null
    )
  }
}
