/*
 * Encodes the array punctuation "[", "]" and "," once in the given charset, so callers can write
 * these separators as ready-made bytes.
 */
package unnamed;

import io.ktor.utils.io.core.StringsKt;
import java.nio.charset.Charset;

public final class ByteSeparators {
    public final byte[] openBracket;
    public final byte[] closeBracket;
    public final byte[] comma;

    public ByteSeparators(Charset charset) {
        charset.getClass();
        this.openBracket = StringsKt.toByteArray("[", charset);
        this.closeBracket = StringsKt.toByteArray("]", charset);
        this.comma = StringsKt.toByteArray(",", charset);
    }
}
