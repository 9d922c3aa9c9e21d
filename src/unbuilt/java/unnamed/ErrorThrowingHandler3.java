/*
 * Consumer2 whose encode never returns normally: it throws whatever Errors.wrap builds from the
 * first argument. Loading the class also registers a nested PenMessage combination with
 * CustomClassRegistry3.
 */
package unnamed;

public final class ErrorThrowingHandler3 implements Consumer2 {
    public static final ErrorThrowingHandler3 INSTANCE = new ErrorThrowingHandler3();

    static {
        Class<PenMessage> penClass = PenMessage.class;
        Class<PenMessage> penClass2 = PenMessage.class;
        // Runs once at class initialisation, after INSTANCE has been created.
        CustomClassRegistry3.register(HashUtils.combine(PenMessage.class, HashUtils.tagged(HashUtils.combine(penClass2, HashUtils.tagged(HashUtils.combine(penClass, new PenValueFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.wrap(obj);
    }
}
