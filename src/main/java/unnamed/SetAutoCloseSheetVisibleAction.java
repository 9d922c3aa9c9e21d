/*
 * An immutable value that carries one visible flag. Equality, hashing and the text form all come
 * from that flag alone, so any two instances with the same flag compare equal and hash the same.
 */
package unnamed;

public final class SetAutoCloseSheetVisibleAction implements ScopedResource {
    public final boolean visible;

    public SetAutoCloseSheetVisibleAction(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SetAutoCloseSheetVisibleAction) && this.visible == ((SetAutoCloseSheetVisibleAction) other).visible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.visible);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concatStringBool("SetAutoCloseSheetVisible(visible=", ")", this.visible);
    }
}
