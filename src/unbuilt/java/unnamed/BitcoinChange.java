/*
 * Holds a change output as an amount in satoshis plus an address, with value equality over both
 * fields.
 */
package unnamed;

public final class BitcoinChange implements Amount2 {

    public final long amountSats;
    public final String address;

    public BitcoinChange(long amountSats, String address) {
        this.amountSats = amountSats;
        this.address = address;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BitcoinChange)) {
            return false;
        }

        BitcoinChange other = (BitcoinChange) o;
        // A null address makes equals and hashCode throw NullPointerException.
        return this.amountSats == other.amountSats &&
                this.address.equals(other.address);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares with the usual 31 multiplier, so equal
        // objects hash alike.
        int result = Long.hashCode(this.amountSats);
        result = 31 * result + this.address.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilders.startPair("BitcoinChange(amountSats=", ", address=", this.address, this.amountSats)
                .append(")").toString();
    }
}
