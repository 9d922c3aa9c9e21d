/*
 * Singleton ValueEncoder whose encode always throws an exception built from the source argument,
 * so any value routed to it fails.
 */
package unnamed;

public final class FailingCallback implements ValueEncoder {
    public static final FailingCallback INSTANCE = new FailingCallback();

    // nested descriptor built once when the class loads
    static {
        Class<ProtoField> innerType = ProtoField.class;
        Class<ProtoField> middleType = ProtoField.class;
        // From the inside out: a ProtoFieldValue of 1 tagged 2, wrapped again and tagged 3, then
        // registered under ProtoField.
        FieldDescriptors.register(AddressUtil.annotate(ProtoField.class,
                FieldDescriptors.withTag(AddressUtil.annotate(middleType,
                        FieldDescriptors.withTag(AddressUtil.annotate(innerType, new ProtoFieldValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object source, Object event) {
        throw ListHashing.newException(source);
    }
}
