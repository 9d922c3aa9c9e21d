/*
 * View action holding one visibility flag; equality, hash code and text form all come from that
 * flag alone.
 */
package unnamed;

public final class SetVisible implements ViewAction {
    public final boolean visible;

    public SetVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal; otherwise only another SetVisible with the same flag is
        // equal.
        if (this != obj) {
            if (obj instanceof SetVisible) {
                SetVisible other = (SetVisible) obj;
                if (this.visible == other.visible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.visible);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concatStringBool("SetVisible(visible=", ")", this.visible);
    }
}
