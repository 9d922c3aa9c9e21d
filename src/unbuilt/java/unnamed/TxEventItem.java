/*
 * Value pair of a TxEvent and its Item4 UI form; equality and hash cover both fields, which must
 * be non-null because equals and hashCode dereference them, and toString prints them as Item(...).
 */
package unnamed;

import com.peldevex.wallet.data.events.tx.model.TxEvent;

public final class TxEventItem {
    public final TxEvent txEvent;
    public final Item4 uiEvent;

    public TxEventItem(TxEvent txEvent, Item4 item4) {
        this.txEvent = txEvent;
        this.uiEvent = item4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TxEventItem)) {
            return false;
        }
        TxEventItem txEventItem = (TxEventItem) obj;
        return this.txEvent.equals(txEventItem.txEvent) && this.uiEvent.equals(txEventItem.uiEvent);
    }

    public final int hashCode() {
        // 31-multiplier hash: txEvent's hash times 31 plus uiEvent's.
        return this.uiEvent.hashCode() + (this.txEvent.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Item(txEvent=");
        sb.append(this.txEvent);
        sb.append(", uiEvent=");
        sb.append(this.uiEvent);
        sb.append(')');
        return sb.toString();
    }
}
