/*
 * Wraps one Payload and takes its equality, hash and text from it.
 */
package unnamed;

public final class NormalClass extends TypeWrapper {
    public final Payload value;

    public NormalClass(Payload payload) {
        this.value = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // value is dereferenced here and in hashCode, so it must be non-null; equality holds only
        // against another NormalClass.
        return (obj instanceof NormalClass) && this.value.equals(((NormalClass) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "NormalClass(value=" + this.value + ")";
    }
}
