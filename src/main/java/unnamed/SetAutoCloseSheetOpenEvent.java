/*
 * UiEvent carrying one open flag, which alone decides equality, hash code and printed form, so two
 * events with the same flag are equal.
 */
package unnamed;

public final class SetAutoCloseSheetOpenEvent implements UiEvent {
    public final boolean open;

    public SetAutoCloseSheetOpenEvent(boolean open) {
        this.open = open;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once, and otherwise only another instance with the
        // same open value matches.
        if (this != obj) {
            return (obj instanceof SetAutoCloseSheetOpenEvent) && this.open == ((SetAutoCloseSheetOpenEvent) obj).open;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.open);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.formatBoolean("SetAutoCloseSheetOpen(open=", ")", this.open);
    }
}
