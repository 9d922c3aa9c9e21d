/*
 * Wraps a single hex string in a serializable value type; equality, hash and printed form all come
 * from that string alone.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class TronHex(public val value: String) {
  public override fun equals(other: Any?): Boolean {
    if(other is TronHex) {
      if(value == other.value) return true
    }
    return false
  }

  public override fun hashCode(): Int = value.hashCode()

  public override fun toString(): String {
    var text = "TronHex(value="
    text += value
    text += ")"
    return text
  }
}
