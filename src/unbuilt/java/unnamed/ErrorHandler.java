/*
 * Singleton handler whose class initializer registers with ClassRegistry a nested chain of
 * HashUtils entries for PenMessage, at indices 2 and 3 around a PenValueFactory; its a method
 * never returns normally.
 */
package unnamed;

public final class ErrorHandler implements jgc {
    public static final ErrorHandler instance;

    static {
        ErrorHandler errorHandler = new ErrorHandler();
        instance = errorHandler;
        ClassRegistry.register(HashUtils.forClass(PenMessage.class, HashUtils.withIndex(HashUtils.forClass(PenMessage.class, HashUtils.withIndex(HashUtils.forClass(PenMessage.class, new PenValueFactory(1)), 2)), 3)));
    }

    @Override // unnamed.jgc
    public final void a(Object obj, Object obj2) {
        // The second argument is ignored; the exception built from obj is thrown.
        throw Errors.invalidValue(obj);
    }
}
