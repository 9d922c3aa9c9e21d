/*
 * Value holding an int id. Equality and hashing depend on that id alone, and toString comes from
 * ProtoSizes.wrap with a fixed prefix and suffix.
 */
package unnamed;

public final class SendDisposed implements ExtendedSource
{
    public final int sendId;

    public SendDisposed(int id) {
        this.sendId = id;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        if (!(another instanceof SendDisposed)) return false;
        final SendDisposed record = (SendDisposed)another;
        if (this.sendId != record.sendId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so id 5 hashes to 5.
        int result = Integer.hashCode(this.sendId);
        return result;
    }

    @Override
    public final String toString() {
        return ProtoSizes.wrap(this.sendId, "SendDisposed(id=", ")");
    }
}
