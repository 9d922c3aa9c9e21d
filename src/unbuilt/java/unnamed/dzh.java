/*
 * Unsigned integer field directive whose configuration and equality derive solely from its
 * padding.
 */
package unnamed;

public final class dzh extends UnsignedIntFieldFormatDirective {
    public final Padding e;

    public dzh(Padding padding) {
        // ZERO passes 2 and null, SPACE passes 1 and 2, and any other padding passes 1 and null.
        super(ugk.c, padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? 2 : null);
        this.e = padding;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof dzh) && this.e == ((dzh) obj).e;
    }

    @Override
    public int hashCode() {
        return this.e.hashCode();
    }
}
