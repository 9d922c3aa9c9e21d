/*
 * Builds a ParagraphSpec from an existing one plus optional overrides, where zero or null means
 * keep the existing value. When every supplied override already equals the spec, the spec itself
 * is returned and nothing is allocated; otherwise a new spec merges the overrides with the
 * remaining fields.
 */
package unnamed;

public abstract class SpecCopier {
    /**
     * Zero, the same value copyWith treats as unset for its int arguments.
     */
    public static final int NONE;
    /**
     * Taken from PointOffset.UNSPECIFIED during class initialisation.
     */
    public static final long DEFAULT_MASK;

    static {
        NONE = 0;
        SpanColorArray[] types = PointOffset.TYPES;
        DEFAULT_MASK = PointOffset.UNSPECIFIED;
    }

    // returns the spec unchanged when no argument differs from it, else a copy with unset arguments taken from it
    public static final ParagraphSpec copyWith(ParagraphSpec spec, int alignment, int direction, long lineHeight, TextIndentStyle indent, ParagraphPlatformStyle paragraphPlatformStyle, LineHeightSpec lineHeightSpec, int lineBreak, int hyphens, TextMotion textMotion) {
        ParagraphPlatformStyle paragraphPlatformStyle2 = paragraphPlatformStyle;
        LineHeightSpec lineHeightSpec2 = lineHeightSpec;
        TextMotion textMotion2 = textMotion;
        // Fast path: alignment is checked first, then every other argument; any set argument that
        // differs sends control to the copy below.
        if (alignment == 0 || alignment == spec.alignment) {
            SpanColorArray[] types = PointOffset.TYPES;
            // A lineHeight with none of the mask bits set counts as unset; a set one is compared
            // with PointOffset.same rather than ==.
            if (((lineHeight & 1095216660480L) == 0 || PointOffset.same(lineHeight, spec.lineHeight))
                    && (indent == null || indent.equals(spec.indent))
                    && (direction == 0 || direction == spec.direction)
                    && (paragraphPlatformStyle2 == null || paragraphPlatformStyle2.equals(spec.platformStyle))
                    && (lineHeightSpec2 == null || lineHeightSpec2.equals(spec.lineHeightSpec))
                    && (lineBreak == 0 || lineBreak == spec.lineBreak)
                    && (hyphens == 0 || hyphens == spec.hyphens)
                    && (textMotion2 == null || textMotion2.equals(spec.textMotion))) {
                return spec;
            }
        }
        SpanColorArray[] types = PointOffset.TYPES;
        // The same mask test as above decides whether the spec's line height is kept.
        if ((lineHeight & 1095216660480L) == 0) {
            lineHeight = spec.lineHeight;
        }
        TextIndentStyle indent2 = indent == null ? spec.indent : indent;
        if (alignment == 0) {
            alignment = spec.alignment;
        }
        if (direction == 0) {
            direction = spec.direction;
        }
        // A null argument takes the spec's platform style; if both are null the result stays null.
        if (paragraphPlatformStyle == null && spec.platformStyle != null) {
            paragraphPlatformStyle2 = spec.platformStyle;
        }
        if (lineHeightSpec2 == null) {
            lineHeightSpec2 = spec.lineHeightSpec;
        }
        if (lineBreak == 0) {
            lineBreak = spec.lineBreak;
        }
        if (hyphens == 0) {
            hyphens = spec.hyphens;
        }
        if (textMotion2 == null) {
            textMotion2 = spec.textMotion;
        }
        // Example: for a spec with alignment 3 and hyphens 1, passing alignment 5 with everything
        // else unset yields alignment 5, hyphens 1 and all other fields copied from the spec.
        return new ParagraphSpec(alignment, direction, lineHeight, indent2, paragraphPlatformStyle2, lineHeightSpec2, lineBreak, hyphens, textMotion2);
    }
}
