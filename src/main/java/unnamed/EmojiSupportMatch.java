/*
 * Wraps an int mode and gives it value equality, hashing and a readable name. describe maps 0, 1
 * and 2 to Default, None and All. Any other value becomes text that StringConcat.surround builds
 * from the value and the Invalid(value= and ) pieces.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        return value == 0 ? "EmojiSupportMatch.Default" : (value == 1 ? "EmojiSupportMatch.None" : (value == 2 ? "EmojiSupportMatch.All" : StringConcat.surround(value, "Invalid(value=", ")")));
    }

    public final boolean equals(Object other) {
        boolean same;
        if(other instanceof EmojiSupportMatch && this.value == ((EmojiSupportMatch)other).value) {
            same = true;
        } else {
            same = false;
        }

        return same;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return describe(this.value);
    }
}
