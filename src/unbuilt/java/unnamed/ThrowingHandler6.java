/*
 * Shared handler whose a method always throws Errors.noEncoder(obj); loading the class passes a
 * FieldOption entry to ClassRegistry.k.
 */
package unnamed;

public final class ThrowingHandler6 implements jgc {
    public static final ThrowingHandler6 instance = new ThrowingHandler6();

    @Override
    public final void a(Object obj, Object encoder) {
        throw Errors.noEncoder(obj);
    }

    static {
        ClassRegistry.k(
                HashUtils.t(FieldOption.class, new ArgumentFactory(1))
        );
    }
}
