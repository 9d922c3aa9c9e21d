/*
 * Account value identified only by its address string. Equality and hash code compare the address
 * alone, and toString wraps the address in ExternalAccount(...).
 */
package unnamed;

public final class ExternalAccount extends AccountBase {

    public final String address;

    public ExternalAccount(final String address2) {
        address = address2;
    }

    @Override
    public final boolean equals(final Object other) {

        if (this == other) return true;
        if (!(other instanceof ExternalAccount)) return false;

        // A null address makes equals and hashCode throw NullPointerException.
        return this.address.equals(((ExternalAccount) other).address);
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.format("ExternalAccount(address=", this.address, ")");
    }
}
