/*
 * An encoder that can never encode: encode always throws, while class initialization builds the
 * shared instance and registers a FieldOption binding.
 */
package unnamed;

public final class SwnErrorHandler2 implements ObjectEncoder
{

public static final SwnErrorHandler2 instance = new SwnErrorHandler2();

static {
    // Runs once, after instance is created, since static initializers execute in textual order.
    ClassRegistry.register(HashUtils.bindValue(FieldOption.class, ClassRegistry.indexed(HashUtils.bindValue(FieldOption.class, new ArgumentFactory(1)), 2)));
}
@Override
public final void encode(Object obj, Object obj2)
{
    // Always throws; the second argument is not used.
    throw Errors.toException(obj);
}
}
