/*
 * Value type for a transaction input named by a transaction id and an output index, with equality
 * over both.
 */
package unnamed;

public final class TxInput {
    public final String txId;
    public final int vout;

    public TxInput(String txId, int vout) {
        this.txId = txId;
        this.vout = vout;
    }

    public final boolean equals(Object object) {
        TxInput other;
        if (this != object) {
            if (object instanceof TxInput && this.txId.equals((other = (TxInput) object).txId)) {
                return this.vout == other.vout;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines as txId.hashCode() * 31 + vout, so inputs equal under equals hash alike; a null
        // txId makes this and equals throw.
        return Integer.hashCode(this.vout) + this.txId.hashCode() * 31;
    }

    public final String toString() {
        return StringConcat.join(this.vout, "Input(txId=", this.txId, ", vout=", ")");
    }
}
