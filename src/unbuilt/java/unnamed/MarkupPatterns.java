package unnamed;

/**
 * Byte strings for an opening svg tag and for the start of any tag.
 */
public abstract class MarkupPatterns {
    public static final op2 svgTagPattern;
    public static final op2 tagPattern;

    static {
        op2 instance = op2.i;
        svgTagPattern = fvg.r("<svg");
        tagPattern = fvg.r("<");
    }
}
