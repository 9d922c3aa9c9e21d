/*
 * Holds a message with two optional byte fields, at most one of which may be set. It gives the
 * message value equality, a cached hash and a readable string form. Encoding is left to the
 * companion's adapter, and no builder is offered.
 */
package unnamed
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.Message
import okio.ByteString

import java.util.ArrayList

class RedeemScriptOrHash(@JvmField val redeemScript: ByteString?, @JvmField val hash: ByteString?, unknownFields: ByteString) : Message<RedeemScriptOrHash, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * A message with both fields set is rejected at construction, so every instance has zero or
     * one of them. Having both null is allowed.
     */
    init {
        if (countNonNull(redeemScript, hash) > 1) {
            Logger10.illegalArgument("At most one of redeem_script, hash may be non-null")
            throw NullPointerException()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RedeemScriptOrHash) return false
        val redeemScriptOrHash = other as RedeemScriptOrHash
        if (unknownFields != redeemScriptOrHash.a()) return false
        if (redeemScript != redeemScriptOrHash.redeemScript) return false
        return if (hash != redeemScriptOrHash.hash) false else true
    }

    override fun hashCode(): Int {
        // A cached 0 means the hash has not been computed yet, so a message whose hash really is 0
        // is recomputed on every call. With both fields null, the result is the unknown fields'
        // hash times 37 times 37.
        var result: Int = this.hashCode
        if (result == 0) {
            result = ((unknownFields.hashCode() * 37 + if (redeemScript != null) redeemScript!!.hashCode() else 0) * 37 +
                    if (hash != null) hash!!.hashCode() else 0)
            this.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val list: ArrayList<Any?> = ArrayList<Any?>()
        if (redeemScript != null) {
            MessageHelpers.addField(redeemScript!!, "redeem_script=", list)
        }
        if (hash != null) {
            MessageHelpers.addField(hash!!, "hash=", list)
        }
        return list.joinToString(", ", "RedeemScriptOrHash{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: RedeemScriptOrHashAdapter = RedeemScriptOrHashAdapter(3, RedeemScriptOrHash::class, 2, null)
    }
}
