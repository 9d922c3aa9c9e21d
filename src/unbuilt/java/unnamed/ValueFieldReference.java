/*
 * Exposes the int property value of ValueHolder through one shared accessor whose get reads the
 * field and boxes it.
 */
package unnamed;

public final class ValueFieldReference extends PropertyAccessor {
    public static final ValueFieldReference INSTANCE = new ValueFieldReference(ValueHolder.class, "value", "getValue()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((ValueHolder) obj).value);
    }

    public ValueFieldReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
