/*
 * Selection entry that wraps one AccountItem2 and takes its id from it.
 */
package unnamed;

public final class MultichainSelection extends Selection {
    public final AccountItem2 entity;

    public MultichainSelection(AccountItem2 accountItem2) {
        this.entity = accountItem2;
    }

    @Override
    public final String getId() {
        return this.entity.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultichainSelection)) {
            return false;
        }
        // Compares wrapped entities by reference, not by their equals, so selections of two equal
        // but distinct items differ.
        return this.entity == ((MultichainSelection) obj).entity;
    }

    @Override
    public final int hashCode() {
        // Identical references give equal hash codes, so this stays consistent with equals.
        return this.entity.hashCode();
    }

    @Override
    public final String toString() {
        return "Multichain(entity=" + this.entity + ")";
    }
}
