/*
 * Immutable value type for two paragraph options. Equality and hashing are field by field, and it
 * has a readable string form. DEFAULT is equal to an instance made with the no-argument
 * constructor.
 */
package unnamed;

public final class ParagraphPlatformStyle {
    public static final ParagraphPlatformStyle DEFAULT = new ParagraphPlatformStyle(0, false);
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public ParagraphPlatformStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ParagraphPlatformStyle)) {
            return false;
        }
        if(this.includeFontPadding != ((ParagraphPlatformStyle)other).includeFontPadding) {
            return false;
        }
        return this.emojiSupportMatch == ((ParagraphPlatformStyle)other).emojiSupportMatch;
    }

    @Override
    public final int hashCode() {
        // Computed as hash(emojiSupportMatch) + 31 × hash(includeFontPadding). For DEFAULT that is
        // 0 + 31 × 1237 = 38347, since Boolean.hashCode(false) is 1237.
        return Integer.hashCode(this.emojiSupportMatch) + Boolean.hashCode(this.includeFontPadding) * 0x1F;
    }

    @Override
    public final String toString() {
        // The label says PlatformParagraphStyle rather than the class name, and the match value is
        // rendered through EmojiSupportMatch.describe instead of as a raw int.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiSupportMatch.describe(this.emojiSupportMatch) + ")";
    }

    /**
     * The argument order is emojiSupportMatch then includeFontPadding, which is the reverse of the
     * order the fields are declared in.
     */
    public ParagraphPlatformStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }
}
