/*
 * Holds the fields of a payload-style auth request as a value subtype of AuthRequestParams.
 * Equality, hashing and the printed form all use the same twelve constructor fields, so instances
 * built from identical arguments compare equal, hash alike and print alike.
 */
package unnamed

public class PayloadAuthRequestParams(public val chains: List<String>, public val domain: String,
    public val nonce: String, public val aud: String, public val type: String?, public val iat: String, public
    val nbf: String?, public val exp: String?, public val statement: String?, public val requestId: String?,
    public val resources: List<String>?, public val signatureTypes: Map<SignatureType, List<String>>?) : AuthRequestParams()
    {
  public override fun equals(other: Any?): Boolean {
    // When both references are the same object, the field-by-field comparison below is skipped.
    if(this === other) return true
    // Any other AuthRequestParams subtype is unequal here, even if it carries matching data.
    if(other !is PayloadAuthRequestParams) return false
    if(chains != other.chains) return false
    if(domain != other.domain) return false
    if(nonce != other.nonce) return false
    if(aud != other.aud) return false
    // Nullable fields compare with ==, so two nulls count as equal and null never equals a value.
    if(type != other.type) return false
    if(iat != other.iat) return false
    if(nbf != other.nbf) return false
    if(exp != other.exp) return false
    if(statement != other.statement) return false
    if(requestId != other.requestId) return false
    if(resources != other.resources) return false
    if(signatureTypes != other.signatureTypes) return false
    return true
  }

  /**
   * Folds the twelve fields left to right with multiplier 31; null fields contribute 0, so objects
   * equal under equals hash alike. For example, two instances that differ only in exp (null versus
   * a value with hash h) differ by h times 31^4 before Int overflow wraps, because four fields
   * follow exp.
   */
  public override fun hashCode(): Int = 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 *
      (31 * (31 * chains.hashCode() + domain.hashCode()) + nonce.hashCode()) + aud.hashCode())
      + (type?.hashCode() ?: 0)) + iat.hashCode()) + (nbf?.hashCode() ?: 0)) + (exp?.hashCode() ?:
      0)) + (statement?.hashCode() ?: 0)) + (requestId?.hashCode() ?: 0)) + (resources?.hashCode() ?:
      0)) + (signatureTypes?.hashCode() ?: 0)

  /**
   * String concatenation turns null fields into the text null, and lists and maps print through
   * their own toString.
   */
  public override fun toString(): String {
    var text = "PayloadAuthRequestParams(chains="
    text += chains
    text += ", domain="
    text += domain
    text += ", nonce="
    text += nonce
    text += ", aud="
    text += aud
    text += ", type="
    text += type
    text += ", iat="
    text += iat
    text += ", nbf="
    text += nbf
    text += ", exp="
    text += exp
    text += ", statement="
    text += statement
    text += ", requestId="
    text += requestId
    text += ", resources="
    text += resources
    text += ", signatureTypes="
    text += signatureTypes
    text += ")"
    return text
  }
}
