/*
 * jgc handler whose a always throws Errors.of(obj); loading the class registers a FieldOption
 * binding with ClassRegistry.
 */
package unnamed;

public final class ThrowingHandlerO implements jgc {
    public static final ThrowingHandlerO INSTANCE = new ThrowingHandlerO();

    @Override
    public final void a(Object obj, Object context) {
        throw Errors.of(obj);
    }

    static {
        ClassRegistry.register(HashUtils.bindSingle(FieldOption.class, new ArgumentFactory(1)));
    }
}
