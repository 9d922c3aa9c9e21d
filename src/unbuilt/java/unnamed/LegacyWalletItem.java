/*
 * Wraps a legacy WalletEntity as a WalletItem: equality and hash code defer entirely to the
 * entity, so two items over equal entities are equal, and the address is read straight from the
 * entity.
 */
package unnamed;

import com.peldevex.blockchain.model.legacy.WalletEntity;

public final class LegacyWalletItem extends WalletItem {

    public final WalletEntity entity;

    public LegacyWalletItem(WalletEntity walletEntity) {
        this.entity = walletEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LegacyWalletItem) && this.entity.equals(((LegacyWalletItem) obj).entity);
    }

    @Override
    public final int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public final String toString() {
        return "Legacy(entity=" + this.entity + ")";
    }

    @Override
    public final String getAddress() {
        return this.entity.address;
    }
}
