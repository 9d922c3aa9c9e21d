/*
 * Immutable value holding three int resource ids, compared, hashed and printed by all three
 * fields.
 */
package unnamed;

public final class AutoCloseUpdateText {
    public final int textRes;
    public final int continueTextRes;
    public final int updateTextRes;

    public AutoCloseUpdateText(int text, int continueText, int updateText) {
        this.textRes = text;
        this.continueTextRes = continueText;
        this.updateTextRes = updateText;
    }

    /**
     * Equal only to another instance whose three ids all match; since the class is final, no
     * subclass can break symmetry.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoCloseUpdateText)) {
            return false;
        }
        AutoCloseUpdateText copy = (AutoCloseUpdateText) other;
        return this.textRes == copy.textRes && this.continueTextRes == copy.continueTextRes && this.updateTextRes == copy.updateTextRes;
    }

    /**
     * Folds textRes times 31 with continueTextRes through Helpers.combineHash, then adds
     * updateTextRes, so equal objects hash alike.
     */
    public final int hashCode() {
        return Integer.hashCode(this.updateTextRes) + Helpers.combineHash(this.continueTextRes, Integer.hashCode(this.textRes) * 31, 31);
    }

    /**
     * Builds the text from the label PerpsAutoCloseUpdateCopy and the three ids in field order,
     * closing with a parenthesis.
     */
    public final String toString() {
        StringBuilder sb = StringConcat.appendFields(this.textRes, this.continueTextRes,
                "PerpsAutoCloseUpdateCopy(text=", ", continueText=", ", updateText=");
        return StringConcat.finish(this.updateTextRes, ")", sb);
    }
}
