/*
 * Records a transaction being sent: the wallet, the boc parsed from its string form by
 * IdParser.parse, the creation time in milliseconds and a hex hash of the parsed boc. Equality and
 * hashCode use wallet, boc and timestamp. Hash is derived from boc alone, so leaving it out of
 * them stays consistent.
 */
package unnamed;

import com.peldevex.blockchain.model.legacy.WalletEntity;

public final class SendingTransaction {
    public final WalletEntity wallet;
    public final ByteString2 boc;
    public final long timestamp;
    public final String hash;

    public SendingTransaction(WalletEntity wallet, String boc) {
        this.wallet = wallet;
        this.boc = IdParser.parse(boc);
        // Two objects built from the same wallet and boc in different milliseconds are not equal.
        this.timestamp = System.currentTimeMillis();
        this.hash = this.boc.hash(3).toHex();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SendingTransaction)) return false;
        SendingTransaction that = (SendingTransaction) other;
        return wallet.equals(that.wallet)
                && boc.equals(that.boc)
                && timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        int result = wallet.hashCode();
        result = 31 * result + boc.hashCode();
        result = 31 * result + Long.hashCode(timestamp);
        return result;
    }

    @Override
    public final String toString() {
        return "SendingTransaction(wallet=" + wallet + ", boc=" + boc + ", timestamp=" + timestamp + ")";
    }
}
