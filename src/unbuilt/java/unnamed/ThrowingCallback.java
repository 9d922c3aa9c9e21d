/*
 * Singleton jgc whose a method throws whatever Errors.unexpected builds from level; class
 * initialization registers FieldOption with an ArgumentFactory.
 */
package unnamed;

public final class ThrowingCallback implements jgc {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        ClassRegistry.register(HashUtils.pairOf(FieldOption.class, new ArgumentFactory(1)));
    }

    @Override
    public final void a(
            Object level,
            Object push) {
        throw Errors.unexpected(level);
    }
}
