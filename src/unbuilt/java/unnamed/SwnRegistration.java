/*
 * When the class initializes, it registers one FieldOption descriptor built with ValueSupplier(1),
 * and encode rejects every value by throwing Errors.unexpected.
 */
package unnamed;

final class FieldOptionRegistration implements ObjectEncoder {

    public static final FieldOptionRegistration INSTANCE = new FieldOptionRegistration();

    static {
        Registrations.register(Descriptors.single(FieldOption.class, new ValueSupplier(1)));
    }

    @Override
    public final void encode(final Object value, final Object context) {
        throw Errors.unexpected(value);
    }
}
