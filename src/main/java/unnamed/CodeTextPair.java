/*
 * Pairs an int code with an optional text, and bases equality and hashing on the code plus the
 * text's string form, not on the CharSequence object. A String and a StringBuilder holding the
 * same characters give equal pairs with equal hashes.
 */
package unnamed;

import java.util.Arrays;

public final class CodeTextPair {
    public final int code;
    public final CharSequence text;

    public CodeTextPair(int code, CharSequence text) {
        this.code = code;
        this.text = text;
    }

    /**
     * Two null texts count as equal. A null text never equals a non-null one, because the second
     * test needs ownString to be non-null.
     */
    public final boolean equals(Object other) {
        if(other instanceof CodeTextPair) {
            CodeTextPair pair = (CodeTextPair)other;
            if(this.code == pair.code) {
                CharSequence otherText = pair.text;
                String otherString = null;
                CharSequence ownText = this.text;
                String ownString;
                if(ownText != null) {
                    ownString = ownText.toString();
                } else {
                    ownString = null;
                }

                if(otherText != null) {
                    otherString = otherText.toString();
                }

                // Texts are compared by their string content.
                if(ownString == null && otherString == null || ownString != null && ownString.equals(otherString)) {
                    return true;
                }
            }
        }

        return false;
    }

    public final int hashCode() {
        Integer boxedCode = this.code;
        Object textValue = this.text;
        if(textValue == null) {
            textValue = null;
        } else {
            textValue = textValue.toString();
        }

        // Hashes the code and the string text together, so the hash agrees with equals. A null
        // text hashes as a null element.
        return Arrays.hashCode(new Object[]{boxedCode, textValue});
    }
}
