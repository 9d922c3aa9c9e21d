/*
 * Encoder whose encode always throws the error that Errors.noEncoder builds for the value; a
 * static block registers nested FieldOption data once at class load.
 */
package unnamed;

public final class UnsupportedConsumerHolder implements ObjectEncoder {

    public static final UnsupportedConsumerHolder INSTANCE = new UnsupportedConsumerHolder();


    static {
        Class<FieldOption> firstClass = FieldOption.class;
        Class<FieldOption> secondClass = FieldOption.class;
        // FieldOption is paired through HashUtils.t three times, with the inner levels wrapped by
        // ClassRegistry.j using 2 and then 3, before the result goes to ClassRegistry.k.
        ClassRegistry.k(HashUtils.t(FieldOption.class, ClassRegistry.j(HashUtils.t(secondClass, ClassRegistry.j(HashUtils.t(firstClass, new ArgumentFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.noEncoder(value);
    }
}
