/*
 * Shared ObjectEncoder whose encode always throws the exception Errors.toException builds from its
 * first argument, ignoring the second.
 */
package unnamed;

public final class PenErrorHandler2 implements ObjectEncoder
{

public static final PenErrorHandler2 instance = new PenErrorHandler2();

static {
    // Runs once at class initialization, for example on first access to instance.
    ClassRegistry.register(HashUtils.bind(PenMessage.class, HashUtils.withIndex(HashUtils.bind(PenMessage.class, HashUtils.withIndex(HashUtils.bind(PenMessage.class, HashUtils.withIndex(HashUtils.bind(PenMessage.class, new PenValueFactory(1)), 2)), 3)), 4)));
}
@Override
public final void encode(Object obj, Object obj2)
{
    throw Errors.toException(obj);
}
}
