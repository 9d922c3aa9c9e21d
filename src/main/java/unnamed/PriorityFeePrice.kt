/*
 * Holds one price as a Wire proto3 message that keeps any unknown fields, with equality over both
 * the price and those fields. The hash is computed lazily and cached. One adapter is shared by
 * every instance and is created when the companion object loads.
 */
package unnamed
import com.squareup.wire.Message
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import kotlin.jvm.internal.Reflection
import okio.ByteString

import java.util.ArrayList


class PriorityFeePrice(
  @JvmField val price: Long,
  unknownFields: ByteString,
) : Message<PriorityFeePrice, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances come only from the constructor or the adapter.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PriorityFeePrice) return false
    if (unknownFields != other.unknownFields) return false
    return price == other.price
  }

  override fun hashCode(): Int {
    val cached = hashCode
    // Zero means not yet computed. For example, a price of 5 with unknown-fields hash h gives h*37
    // + 5. A result that is itself 0 is recomputed on each call.
    if (cached == 0) {
      val result = unknownFields.hashCode() * 37
      hashCode = price.hashCode() + result
      return hashCode
    }
    return cached
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    result += "price=$price"
    return result.joinToString(", ", "PriorityFeePrice{", "}", -1, "...", null)
  }

  companion object {
    @JvmField
    val ADAPTER: PriorityFeePriceAdapter

    init {
      val type = Reflection.getOrCreateKotlinClass(PriorityFeePrice::class.java)
      ADAPTER = PriorityFeePriceAdapter(FieldEncoding.LENGTH_DELIMITED, type, Syntax.PROTO_3, null)
    }
  }
}
