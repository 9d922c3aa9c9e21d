/*
 * Immutable settings for a trim-path item: an int, three x10 values that toString labels start,
 * end and offset, and a boolean. a(...) builds a q4l from the given layer and this object,
 * ignoring its other two arguments. toString prints only the three x10 values.
 */
package unnamed;

public final class cji implements l54 {
    public final int a;

    public final x10 b;

    public final x10 c;

    public final x10 d;

    public final boolean e;

    public cji(String str, int a, x10 b, x10 c, x10 d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final n44 a(sma drawable, zla composition, vf1 layer) {
        return new q4l(layer, this);
    }

    @Override
    public final String toString() {
        return "Trim Path: {start: " + this.b + ", end: " + this.c + ", offset: " + this.d + "}";
    }
}
