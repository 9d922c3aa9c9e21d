/*
 * Singleton encoder whose encode always throws the error that Errors.noEncoder builds for the
 * given object. A static block registers a ProtoField descriptor when the class loads.
 */
package unnamed;

public final class ErrorThrower6 implements ObjectEncoder {
    public static final ErrorThrower6 INSTANCE = new ErrorThrower6();

    static {
        Class<ProtoField> fieldClass = ProtoField.class;
        FieldDescriptors.register(HashUtils.annotate(ProtoField.class, FieldDescriptors.withTag(HashUtils.annotate(fieldClass, new TagProperty(1)), 2)));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        throw Errors.noEncoder(obj);
    }
}
