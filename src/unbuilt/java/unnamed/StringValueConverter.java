/*
 * Converter that returns the input string unchanged. It is shared as one instance targeting String
 * and another targeting Object.
 */
package unnamed;

public final class StringValueConverter extends ValueConverter {
    public static final StringValueConverter STRING = new StringValueConverter(String.class);
    public static final StringValueConverter OBJECT = new StringValueConverter(Object.class);

    public StringValueConverter(Class valueType) {
        super(-1, valueType, null);
    }

    @Override
    public final Object convert(String value, DeserializationContext context) {
        return value;
    }
}
