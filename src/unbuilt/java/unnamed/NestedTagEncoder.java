/*
 * Singleton jgc whose class load passes a four-level nested tnk structure over pen.class to i3o.k.
 * Its a method always throws.
 */
package unnamed;

public final class NestedTagEncoder implements jgc {
    public static final NestedTagEncoder INSTANCE = new NestedTagEncoder();

    static {
        i3o.k(tnk.s(pen.class, tnk.x(tnk.s(pen.class, tnk.x(tnk.s(pen.class, tnk.x(tnk.s(pen.class, new dbn(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object object, Object object2) {
        throw Errors.unsupported(object);
    }
}
