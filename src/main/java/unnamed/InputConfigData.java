/*
 * Immutable value holding a width, height and format, with equality, hashing and text form all
 * built from those three ints.
 */
package unnamed;

/**
 * Width, height and format of an input configuration.
 */
public final class InputConfigData {
    public final int width;
    public final int height;
    public final int format;

    public InputConfigData(int width, int height, int format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InputConfigData)) {
            return false;
        } else {
            InputConfigData that = (InputConfigData) other;
            // Fields are compared in order and the first mismatch returns false, so two objects
            // are equal only when width, height and format all match, which keeps equality
            // consistent with hashCode using the same three fields.
            if (this.width != that.width) {
                return false;
            } else if (this.height != that.height) {
                return false;
            } else {
                return this.format == that.format;
            }
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so for width 2 this is 62 before height and
        // format are folded in.
        int result = Integer.hashCode(this.width) * 31;
        int combined = HashCodes.combine(this.height, result, 31);
        return Integer.hashCode(this.format) + combined;
    }

    @Override
    public String toString() {
        return StringBuilderUtils.closeWith(new StringBuilder("InputConfigData(width=").append(this.width)
                .append(", height=").append(this.height).append(", format="), this.format, ')');
    }
}
