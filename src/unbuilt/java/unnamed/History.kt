/*
 * Header item that wraps a history entry and its rectangle, with value equality, hash and text
 * over both fields.
 */
package unnamed

/**
 * The key passed to HeaderItem uses only entry.id. Two instances with equal ids but different
 * positions therefore share a key but are unequal.
 */
class History(val entry: HistoryItem2, val position: ItemRect) : HeaderItem("history_" + entry.id) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is History) {
            if (this.entry == other.entry && this.position == other.position) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return this.position.hashCode() + this.entry.hashCode() * 31
    }

    override fun toString(): String {
        return "History(entry=" + this.entry + ", pos=" + this.position + ")"
    }
}
