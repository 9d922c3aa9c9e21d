/*
 * Token selection identified only by an address string.
 */
package unnamed;

public final class SelectTokenByAddress implements TokenSelection {
    public final String address;

    public SelectTokenByAddress(String address) {
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectTokenByAddress) {
                SelectTokenByAddress selectTokenByAddress = (SelectTokenByAddress) obj;
                return this.address.equals(selectTokenByAddress.address);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.concat("SelectTokenByAddress(address=", this.address, ")");
    }
}
