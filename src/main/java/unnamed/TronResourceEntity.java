/*
 * Immutable pair of energy and bandwidth amounts with value equality over both fields, a matching
 * hash and a readable string form.
 */
package unnamed;

public final class TronResourceEntity {
    public final long bandwidth;
    public final long energy;

    /**
     * The arguments come as energy then bandwidth, the reverse of the field declarations, so
     * callers must keep that order.
     */
    public TronResourceEntity(long energy, long bandwidth) {
        this.energy = energy;
        this.bandwidth = bandwidth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TronResourceEntity)) {
            return false;
        }
        TronResourceEntity tronResourceEntity = (TronResourceEntity) obj;
        return this.energy == tronResourceEntity.energy && this.bandwidth == tronResourceEntity.bandwidth;
    }

    public final int hashCode() {
        // Hash is 31 times the energy hash plus the bandwidth hash; for energy 1 and bandwidth 2
        // that gives 31 + 2 = 33.
        return Long.hashCode(this.bandwidth) + (Long.hashCode(this.energy) * 31);
    }

    public final String toString() {
        StringBuilder sb = StringBuilderUtils.newBuilderWithLong(this.energy, "TronResourceEntity(energy=", ", bandwidth=");
        return ProtoSizes.append(this.bandwidth, ")", sb);
    }
}
