package unnamed;

import java.util.Base64;

/**
 * Parses a base64 bag of cells (standard or URL-safe alphabet) into its first root cell.
 */
public final class IdParser {
    public static ByteString2 parse(String boc) {
        String text = boc.trim();
        byte[] bytes = text.indexOf('-') >= 0 || text.indexOf('_') >= 0
                ? Base64.getUrlDecoder().decode(text) : Base64.getDecoder().decode(text);
        return (ByteString2) BocReader.read(bytes).get(0);
    }
}
