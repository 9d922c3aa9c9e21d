/*
 * A setting that holds a long. parse turns text into a Long, getValue and setValue go through a
 * volatile field so other threads see the latest set value, and the default is fixed at
 * construction.
 */
package unnamed;

public final class LongFlag extends AbstractDoubleSetting {

    public volatile long cachedValue;
    public final long defaultValue;

    public LongFlag(String str, ValueConverter converter, long j) {
        super(str, converter);
        this.defaultValue = j;
    }

    @Override
    public final Object getDefaultValue() {
        return Long.valueOf(this.defaultValue);
    }

    @Override
    public final Object parse(String str) {
        // Long.parseLong throws NumberFormatException on text that is not numeric or does not fit
        // in a long.
        return Long.valueOf(Long.parseLong(str));
    }

    @Override
    public final Object toValue(Object obj) {
        return (Long) obj;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(this.cachedValue);
    }

    @Override
    public final void setValue(Object obj) {
        // A null argument throws NullPointerException on unboxing, and a value that is not a Long
        // throws ClassCastException.
        this.cachedValue = ((Long) obj).longValue();
    }
}
