/*
 * Protobuf message with the result of a signing run: error code and text, the encoded transaction,
 * its txid, vsize, weight and fee, an optional PSBT and at most one chain-specific transaction.
 * The init block enforces that last rule at construction. The builder type is Nothing and
 * newBuilder throws, so a changed copy has to be made through the constructor. equals compares
 * every field including unknown fields, and hashCode is computed once and cached in the Message
 * base. Wire serialisation goes through ADAPTER.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

internal class SigningOutput(
    val errorCode: ErrorCode2,
    val errorMessage: String,
    val encoded: ByteString,
    val txid: ByteString,
    val vsize: Long,
    val weight: Long,
    val fee: Long,
    val psbt: Psbt?,
    val bitcoin: Transaction3?,
    val zcash: Transaction4?,
    val decred: TransactionMessage2?,
    unknownFields: ByteString,
) : Message<SigningOutput, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()


    init {
        // Example: passing both bitcoin and zcash gives listOfNotNull a size of 2, and require
        // throws IllegalArgumentException; passing none or only one succeeds.
        require(
            listOfNotNull(bitcoin, zcash, decred).size <= 1
        ) {
            "At most one of bitcoin, zcash, decred may be non-null"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SigningOutput) return false
        if (unknownFields != other.unknownFields) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (encoded != other.encoded) return false
        if (txid != other.txid) return false
        if (vsize != other.vsize) return false
        if (weight != other.weight) return false
        if (fee != other.fee) return false
        if (psbt != other.psbt) return false
        if (bitcoin != other.bitcoin) return false
        if (zcash != other.zcash) return false
        if (decred != other.decred) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 counts as not yet computed, so a hash that works out to exactly 0 is
        // computed again on every call.
        var result = super.hashCode
        if (result == 0) {
            val h1 = unknownFields.hashCode() * 37
            val h2 = HashSteps.addString((h1 + errorCode.hashCode()) * 37, errorMessage, 37)
            val h3 = Caip2Utils.hashBytes(h2, 37, encoded)
            val h4 = Caip2Utils.hashBytes(h3, 37, txid)
            val h5 = LongHashing.addLong(h4, 37, vsize)
            val h6 = LongHashing.addLong(h5, 37, weight)
            val h7 = LongHashing.addLong(h6, 37, fee)
            // A null optional message adds 0 before the multiply by 37, so any two instances that
            // are equal by equals give the same hash.
            val h8 = (h7 + (psbt?.hashCode() ?: 0)) * 37
            val h9 = (h8 + (bitcoin?.hashCode() ?: 0)) * 37
            val h10 = (h9 + (zcash?.hashCode() ?: 0)) * 37
            result = h10 + (decred?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val components = mutableListOf<String>()
        // The error code is always printed; psbt and the three transactions appear only when they
        // are non-null.
        components.add("error=$errorCode")
        Caip2Utils.addStringEntry(errorMessage, "error_message=", components)
        Caip2Utils.addBytesEntry(encoded, "encoded=", components)
        Caip2Utils.addBytesEntry(txid, "txid=", components)
        Caip2Utils.addLongEntry(vsize, "vsize=", components)
        Caip2Utils.addLongEntry(weight, "weight=", components)
        Caip2Utils.addLongEntry(fee, "fee=", components)
        if (psbt != null) components.add("psbt=$psbt")
        if (bitcoin != null) components.add("bitcoin=$bitcoin")
        if (zcash != null) components.add("zcash=$zcash")
        if (decred != null) components.add("decred=$decred")
        return components.joinToString(
            prefix = "SigningOutput{",
            postfix = "}",
            separator = ", "
        )
    }

    companion object {
        /**
         * JvmField exposes the adapter as a static field, and the class header passes it to the
         * Message constructor.
         */
        @JvmField
        val ADAPTER = ScriptAdapter(3, SigningOutput::class, 2, null)
    }
}
