/*
 * Double-valued setting kept in a volatile field, so each read sees the latest write from any
 * thread. Values are parsed from text with Double.parseDouble, and setValue unboxes its argument
 * as a Double.
 */
package unnamed;

public final class DoubleSetting extends AbstractDoubleSetting {
    public volatile double value;

    public DoubleSetting(String key, ConfigType defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public final Object parseValue(String str) {
        // Unparseable text throws NumberFormatException, and null throws NullPointerException.
        return Double.parseDouble(str);
    }

    @Override
    public final Object castValue(Object obj) {
        return (Double) obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final void setValue(Object obj) {
        this.value = (Double) obj;
    }
}
