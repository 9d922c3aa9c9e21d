/*
 * Makes every InheritMarker equal to every other InheritMarker and to nothing else. Its hashCode
 * uses only FlowValueKt.Inherit and constants, so it never depends on the instance.
 */
package unnamed;

public final class InheritMarker {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InheritMarker)) {
            return false;
        } else {
            FlowValueKt inherit = FlowValueKt.Inherit;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int combined = HashHelper.e(FlowValueKt.Inherit.hashCode() * 31, 29791, true);
        return Boolean.hashCode(true) + combined;
    }
}
