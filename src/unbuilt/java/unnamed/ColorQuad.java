/*
 * Immutable holder of four long fields, with equality and hashing over all four.
 */
package unnamed;

public final class ColorQuad {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public ColorQuad(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds a, b and c through HashHelpers.combine, passing 31 at each step, then adds the
        // hash of d with no further multiply.
        int result = HashHelpers.combine(HashHelpers.combine(Long.hashCode(this.a) * 31, 31, this.b), 31, this.c);
        return Long.hashCode(this.d) + result;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorQuad)) {
            return false;
        }
        ColorQuad colorQuad = (ColorQuad) other;
        // Fields are compared in a, b, c, d order using ColorAlpha.equalsImpl, and the method
        // returns false at the first mismatch.
        if (!ColorAlpha.equalsImpl(this.a, colorQuad.a)) {
            return false;
        }
        if (!ColorAlpha.equalsImpl(this.b, colorQuad.b)) {
            return false;
        }
        if (!ColorAlpha.equalsImpl(this.c, colorQuad.c)) {
            return false;
        }
        return ColorAlpha.equalsImpl(this.d, colorQuad.d);
    }
}
