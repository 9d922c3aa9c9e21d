/*
 * Two UTF-8 byte patterns: one matches an opening svg tag and one matches the start of any tag.
 */
package unnamed;
import okio.ByteString;

public abstract class MarkupPatterns {
    public static final ByteString svgTagPattern;
    public static final ByteString tagPattern;

    static {
        ByteString instance = ByteString.EMPTY;
        svgTagPattern = ByteString.encodeUtf8("<svg");
        tagPattern = ByteString.encodeUtf8("<");
    }
}
