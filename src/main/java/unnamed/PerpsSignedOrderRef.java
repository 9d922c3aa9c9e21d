/*
 * A value pair of an order role and a client order index. Equality, hashing and the text form are
 * all built from these two fields.
 */
package unnamed;

public final class PerpsSignedOrderRef {
    public final OrderType5 role;
    public final long clientOrderIndex;

    public PerpsSignedOrderRef(OrderType5 role, long clientOrderIndex) {
        this.role = role;
        this.clientOrderIndex = clientOrderIndex;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PerpsSignedOrderRef)) {
            return false;
        }
        PerpsSignedOrderRef perpsSignedOrderRef = (PerpsSignedOrderRef)object;
        // Roles are compared by reference and the index by value.
        return role == perpsSignedOrderRef.role && clientOrderIndex == perpsSignedOrderRef.clientOrderIndex;
    }

    @Override
    public final int hashCode() {
        // The role hash is multiplied by 31 and the index hash is added, so refs that are equal
        // always hash alike. A null role throws here.
        return Long.hashCode(clientOrderIndex) + (role.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PerpsSignedOrderRef(role=" + role + ", clientOrderIndex=" + clientOrderIndex + ")";
    }
}
