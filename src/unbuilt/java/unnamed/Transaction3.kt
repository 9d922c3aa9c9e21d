/*
 * Transaction3 is a Wire protobuf message with a version, a lock time, lists of inputs and
 * outputs, and unknown fields. TYPE_INFO supplies the adapter passed to Message, and newBuilder
 * always throws, so instances are made only through the constructor. Equality compares the unknown
 * fields and every declared field, while hashCode computes its value once and caches it.
 */
package unnamed
import kotlin.jvm.internal.Reflection
import okio.ByteString
import com.squareup.wire.Message

import java.util.ArrayList

class Transaction3(
  val version: Int,
  val lockTime: Int,
  inputs: ArrayList<*>,
  outputs: ArrayList<*>,
  unknownFields: ByteString
) : Message<Transaction3, Nothing>(TYPE_INFO, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

  val inputs: List<*> = ListUtils2.immutableCopyOf("inputs", inputs)

  val outputs: List<*> = ListUtils2.immutableCopyOf("outputs", outputs)

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is Transaction3) {
      return false
    }
    val fields = unknownFields
    if (fields != other.unknownFields) {
      return false
    }
    if (this.version != other.version) {
      return false
    }
    if (this.lockTime != other.lockTime) {
      return false
    }
    if (this.inputs != other.inputs) {
      return false
    }
    if (this.outputs != other.outputs) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 means not yet computed, so a message whose hash works out to 0 recomputes it on
    // every call.
    var hash = this.hashCode
    if (hash == 0) {
      val base = unknownFields.hashCode() * 37
      val withVersion = Helpers.combineHash(this.version, base, 37)
      val withInputs = ListHashing.combine(
        Helpers.combineHash(
          this.lockTime,
          withVersion,
          37
        ), 37, this.inputs
      )
      hash = withInputs + this.outputs.hashCode()
      this.hashCode = hash
    }
    return hash
  }

  override fun toString(): String {
    val list = ArrayList<String>()
    Caip2Utils.appendInt("version=", this.version, list)
    Caip2Utils.appendInt("lock_time=", this.lockTime, list)
    val inputList = this.inputs
    // Empty lists are left out of the text, but version and lock_time always appear.
    if (inputList.isNotEmpty()) {
      CodecUtils.appendListToList("inputs=", inputList, list)
    }
    val outputList = this.outputs
    if (outputList.isNotEmpty()) {
      CodecUtils.appendListToList("outputs=", outputList, list)
    }
    return list.joinToString(", ", "Transaction{", "}")
  }

  companion object {

    val TYPE_INFO = MessageAdapter(3, Reflection.getOrCreateKotlinClass(Transaction3::class.java), 2, null)
  }
}
