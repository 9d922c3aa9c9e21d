/*
 * A singleton jgc whose a method always throws what gz0.h builds from the first argument. Loading
 * the class also passes a value built from pen.class to i3o.k.
 */
package unnamed;

public final class ThrowingConsumer2 implements jgc {
    public static final ThrowingConsumer2 INSTANCE;

    static {
        INSTANCE = new ThrowingConsumer2();
        final Class<pen> type = pen.class;
        i3o.k(tnk.s(pen.class, tnk.x(tnk.s(type, new dbn(1)), 2)));
    }

    @Override
    public final void a(final Object o, final Object o2) {
        // The second argument is ignored.
        throw gz0.h(o);
    }
}
