/*
 * Encoder whose encode always throws Errors.noEncoder's error; its static block passes FieldOption
 * data to ClassRegistry.k once.
 */
package unnamed;

public final class UnsupportedConsumer implements ObjectEncoder {

    public static final UnsupportedConsumer INSTANCE = new UnsupportedConsumer();


    static {

        ClassRegistry.k(HashUtils.t(FieldOption.class, new ArgumentFactory(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.noEncoder(value);
    }
}
