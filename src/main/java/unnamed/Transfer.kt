/*
 * Holds one transfer message (recipient, amount, memo and a list of references) as a proto3
 * message whose length-delimited DESCRIPTOR adapter sits in the companion. Equality and hashing
 * cover all four fields plus the unknown fields kept from decoding, and the hash is cached after
 * its first computation.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import unnamed.ComposeErrors as CommonHelpers
import com.squareup.wire.Message
import okio.ByteString

class Transfer(
    val recipient: String,
    val value_: Long,
    val memo: String,
    references: List<*>,
    unknownData: ByteString
) : Message<Transfer, Nothing>(DESCRIPTOR, unknownData) {
    /**
     * No builder exists for this message; asking for one throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    @JvmField
    val references: List<*> = ListUtils2.immutableCopyOf("references", references)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Transfer) {
            return false
        }
        val other2 = (other as Transfer?)!!
        return unknownFields == other2.unknownFields &&
            this.recipient == other2.recipient &&
            this.value_ == other2.value_ &&
            this.memo == other2.memo &&
            this.references == other2.references
    }

    override fun hashCode(): Int {
        // A cached 0 means not yet computed, so a message whose hash really is 0 recomputes it on
        // every call.
        val i: Int = this.hashCode
        if (i == 0) {
            // Starts from the unknown fields' hash and folds in recipient, value_ and memo with
            // multiplier 37, then adds the references hash.
            val hashCode: Int = HashUtil.hashString(
                CommonHelpers.hashLong(
                    HashUtil.hashString(unknownFields.hashCode() * 37, this.recipient, 37),
                    37,
                    this.value_
                ),
                this.memo,
                37
            )
            this.hashCode = this.references.hashCode() + hashCode
            return this.hashCode
        }
        return i
    }

    override fun toString(): String {
        val arrayList: ArrayList<String> = ArrayList<String>()
        Caip2Utils.addStringField(this.recipient, "recipient=", arrayList)
        Caip2Utils.addLongField(this.value_, "value_=", arrayList)
        Caip2Utils.addStringField(this.memo, "memo=", arrayList)
        // References appear only when the list is non-empty.
        if (!this.references.isEmpty()) {
            arrayList.add("references=" + ListUtils2.sanitize(this.references))
        }
        return arrayList.joinToString(", ", "Transfer{", "}")
    }

    companion object {
        @JvmField
        val DESCRIPTOR: EntryAdapter = EntryAdapter(FieldEncoding.LENGTH_DELIMITED, Transfer::class, Syntax.PROTO_3, null)
    }
}
