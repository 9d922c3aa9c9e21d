/*
 * Value-equal int wrapper whose hash is the int itself, so it can serve as a hash key.
 */
package unnamed;

public final class IntKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntKey) && ((IntKey) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
