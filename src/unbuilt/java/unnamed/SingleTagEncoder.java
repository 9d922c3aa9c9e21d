/*
 * Singleton jgc whose class load passes tnk.t(swn.class, new uvn(1)) to i3o.k. Its a method always
 * throws.
 */
package unnamed;

public final class SingleTagEncoder implements jgc {
    public static final SingleTagEncoder INSTANCE = new SingleTagEncoder();

    static {
        i3o.k(tnk.t(swn.class, new uvn(1)));
    }

    @Override
    public final void a(Object object, Object object2) {
        throw Errors.unsupported(object);
    }
}
