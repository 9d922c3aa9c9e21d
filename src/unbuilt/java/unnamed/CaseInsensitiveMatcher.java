/*
 * Compares two characters, optionally ignoring case.
 */
package unnamed;

public class CaseInsensitiveMatcher extends yb3 {
    public CaseInsensitiveMatcher() {
        super(0);
    }

    public static final boolean equalsIgnoreCase(char filled, char changed, boolean ignoreCase) {
        if (filled == changed) {
            return true;
        }
        if (ignoreCase) {
            char upperFilled = Character.toUpperCase(filled);
            char upperChanged = Character.toUpperCase(changed);
            // Comparing the lowercase forms of the uppercase values also matches letters whose
            // uppercase forms differ but whose lowercase forms agree; 'a' and 'A' already match at
            // the uppercase test.
            return upperFilled == upperChanged || Character.toLowerCase(upperFilled) == Character.toLowerCase(upperChanged);
        }
        return false;
    }
}
