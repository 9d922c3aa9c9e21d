/*
 * Holds the scroll position and its maximum as suppliers; toString invokes both on each call, so
 * it always prints their current values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {

    public final Function0 value;
    public final Function0 maxValue;

    public ScrollAxisRange(Function0 value, Function0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        // reverseScrolling is always printed as false.
        return "ScrollAxisRange(value=" + this.value.invoke() + ", maxValue=" + this.maxValue.invoke() + ", reverseScrolling=false)";
    }
}
