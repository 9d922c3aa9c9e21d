/*
 * Pairs a TextStyleSpan with an int of flags as an immutable value; equality, hashing and the text
 * form all use both fields.
 */
package unnamed;

public final class ImageVectorEntry {
    public final TextStyleSpan imageVector;
    public final int configFlags;

    public ImageVectorEntry(TextStyleSpan textStyleSpan, int i) {
        this.imageVector = textStyleSpan;
        this.configFlags = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry imageVectorEntry = (ImageVectorEntry) obj;
        // Assumes imageVector is non-null: a null span here throws NullPointerException instead of
        // comparing.
        return this.imageVector.equals(imageVectorEntry.imageVector) && this.configFlags == imageVectorEntry.configFlags;
    }

    @Override
    public final int hashCode() {
        // Combines the two as 31 times the span's hash plus the flags; for example, a span hash of
        // 2 and flags of 5 give 67.
        return this.imageVector.hashCode() * 31 + Integer.hashCode(this.configFlags);
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ")";
    }
}
