/*
 * Command value that carries only an integer id: equality and hash both depend on nothing else,
 * and toString renders the id inside a "Disposed(id=...)" wrapper.
 */
package unnamed;

public final class DisposableId implements SendCmd {

    public final int id;

    public DisposableId(int i) {
        this.id = i;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(object instanceof DisposableId)) {
            return false;
        }

        DisposableId disposable = (DisposableId) object;

        return this.id == disposable.id;
    }

    @Override
    public final int hashCode() {
        // Hashing only the id keeps hashCode consistent with equals.
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return ProtoSizes.wrap(this.id, "Disposed(id=", ")");
    }
}
