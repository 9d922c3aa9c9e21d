/*
 * Adapts a ConfigSource: getSource hands back the wrapped source, and getIntValue reads the
 * INT_VALUE attribute.
 */
package unnamed;

public final class WrappedConfig implements SourceHolder, AttributeReader, IntValueHolder {
    public final ConfigSource source;

    public WrappedConfig(ConfigSource source) {
        this.source = source;
    }

    @Override
    public final ConfigElement getSource() {
        return this.source;
    }

    @Override
    public final int getIntValue() {
        // Throws ClassCastException if the attribute is not an Integer, and NullPointerException
        // if it is null.
        return ((Integer)getAttribute(AttributeKeys.INT_VALUE)).intValue();
    }
}
