/*
 * Wire protobuf message carrying one bytes field, psbt, plus any unknown fields read alongside it,
 * encoded and decoded through the shared ADAPTER. Equality compares both the unknown fields and
 * psbt, while toString shows only psbt. No builder is offered: newBuilder always throws
 * AssertionError.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.Message

public class Psbt(psbt: ByteString, unknownFields: ByteString) : Message<Psbt, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

   public final val psbt: ByteString

   init {
      this.psbt = psbt
   }

   /**
    * Creates a message with no unknown fields.
    */
   constructor(psbt: ByteString) : this(psbt, ByteString.EMPTY)

   public override fun equals(other: Any?): Boolean {
      if (other === this) {
         return true
      } else if (other !is Psbt) {
         return false
      } else {
         if (this.unknownFields != other.unknownFields) {
            return false
         } else if (this.psbt != other.psbt) {
            return false
         } else {
            return true
         }
      }
   }

   public override fun hashCode(): Int {
      // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
      // result that is itself 0 is recomputed on every call.
      var result: Int = this.hashCode
      if (result == 0) {
         result = this.unknownFields.hashCode() * 37 + this.psbt.hashCode()
         this.hashCode = result
      }

      return result
   }

   public override fun toString(): String {
      val result = ArrayList<String>()
      TextBuilders.addField(psbt, "psbt=", result)
      return result.joinToString(", ", "Psbt{", "}")
   }

   public companion object {
      @JvmField
      public val ADAPTER: RbgAdapter = RbgAdapter(FieldEncoding.LENGTH_DELIMITED, Psbt::class, Syntax.PROTO_3, null)
   }
}
