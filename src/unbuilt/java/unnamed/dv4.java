/*
 * zpl subclass keyed by an l0d padding value e, compared by identity.
 */
package unnamed;

public final class dv4 extends zpl {
    public final l0d e;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof dv4) && this.e == ((dv4) obj).e;
    }

    @Override
    public final int hashCode() {
        return this.e.hashCode();
    }

    public dv4(l0d padding) {
        // ZERO passes 2 to super and others 1; SPACE adds Integer 2, others null.
        super(wt4.a, padding == l0d.ZERO ? 2 : 1, padding == l0d.SPACE ? Integer.valueOf(2) : null);
        this.e = padding;
    }
}
