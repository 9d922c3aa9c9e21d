/*
 * Owns a tagged holder; reset clears it by setting its delegate's value to null.
 */
package unnamed;

public final class ResetHolder {
    public final TaggedHolder holder;

    public ResetHolder() {
        holder = new TaggedHolder((byte) 26);
    }

    public final void reset() {
        ((ResettableHolder) holder.delegate).setValue(null);
    }
}
