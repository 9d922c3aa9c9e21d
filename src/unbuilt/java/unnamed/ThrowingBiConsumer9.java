/*
 * A stateless jgc singleton whose a method never returns normally: it throws whatever gz0.h builds
 * from the value and ignores context.
 */
package unnamed;

public final class ThrowingBiConsumer9 implements jgc
{
    public static final ThrowingBiConsumer9 INSTANCE = new ThrowingBiConsumer9();

    static {
        Class<swn> optionClass = swn.class;
        i3o.k(tnk.t(swn.class, i3o.j(tnk.t(optionClass, new uvn(1)), 2)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw gz0.h(value);
    }
}
