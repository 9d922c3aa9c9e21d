/*
 * Value type for an external outbound message header that holds the source, destination, logical
 * creation time and creation time. Equality compares all four fields, and the hash folds them
 * together with the multiplier 31. print writes the fields to a TlbPrinter under the type name
 * ext_out_msg_info, and toString reuses that printer output as its text.
 */
package unnamed

public data class ExtOutMsgInfo(
    public val src: TransactionMessage,
    public val dest: Codec3,
    public val createdLt: Long,
    public val createdAt: Int,
) : EncodableItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExtOutMsgInfo) {
            return false
        }
        if (src != other.src) {
            return false
        }
        if (dest != other.dest) {
            return false
        }
        if (createdLt != other.createdLt) {
            return false
        }
        return createdAt == other.createdAt
    }

    override fun hashCode(): Int {
        var result = src.hashCode() * 31
        result = (dest.hashCode() + result) * 31
        result = HashUtils.combine(result, 31, createdLt)
        return createdAt.hashCode() + result
    }

    override fun print(printer: TlbPrinter): TlbPrinter {
        printer.type("ext_out_msg_info")
        printer.field(src, "src")
        printer.field(dest, "dest")
        // For printing, created_lt is wrapped as UnsignedLong and created_at as UInt32.
        printer.field(UnsignedLong(createdLt), "created_lt")
        printer.field(UInt32(createdAt), "created_at")
        TlbPrinter.close(printer)
        return printer
    }

    override fun toString(): String {
        return (TlbPrinters.printerFor(this).builder as StringBuilder).toString()
    }
}
