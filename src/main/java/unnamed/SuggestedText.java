/*
 * Immutable holder for a suggestion's text, with equality, hash code and string form all taken
 * from that one field, so two instances with equal text are interchangeable as keys.
 */
package unnamed;

public final class SuggestedText implements Suggestion {
    public final String text;

    public SuggestedText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise only another SuggestedText with equal
        // text matches, and null or any other type returns false.
        if (this != other) {
            if (!(other instanceof SuggestedText)) {
                return false;
            }

            SuggestedText suggested = (SuggestedText)other;
            if (!this.text.equals(suggested.text)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Suggested(text=" + this.text + ")";
    }
}
