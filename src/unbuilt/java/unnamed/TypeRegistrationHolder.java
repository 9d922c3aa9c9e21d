/*
 * ValueEncoder singleton whose class initializer registers FieldOption with ClassRegistry. Its
 * encode method rejects every value by throwing the error built by Errors.unsupportedType.
 */
package unnamed;

public final class TypeRegistrationHolder implements ValueEncoder {
    public static final TypeRegistrationHolder INSTANCE = new TypeRegistrationHolder();

    static {
        Class<FieldOption> cls = FieldOption.class;
        // Registration runs once, when the class first initializes, which is no later than the
        // first access to INSTANCE.
        ClassRegistry.register(HashUtils.wrap(FieldOption.class, ClassRegistry.configure(HashUtils.wrap(cls, new ArgumentFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw Errors.unsupportedType(obj);
    }
}
