/*
 * Resolves charsets once at class load: the platform default, and Shift_JIS looked up under the
 * name SJIS. On a platform without that charset, shiftJis stays null, so callers must check it
 * before use.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class JapaneseCharsets {
    public static final Charset defaultCharset;
    public static final Charset shiftJis;

    static {
        defaultCharset = Charset.defaultCharset();
        
        // sjis starts as null and is replaced only when the lookup succeeds, so the final field
        // can be assigned exactly once, after the try.
        Charset sjis = null;
        try {
            Charset shiftJis = Charset.forName("SJIS");
            sjis = shiftJis;
        } catch (UnsupportedCharsetException usc) {
            // not available on this platform
        }
        shiftJis = sjis;
        try {
            Charset set = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException usc) {
            // not available on this platform
        }

        Charset eucJp = null;
        try {
            Charset charset = Charset.forName("EUC_JP");
            eucJp = charset;
        } catch (UnsupportedCharsetException usc) {
            // not available on this platform
        }
        Charset sjisCharset = shiftJis;
        if ((sjisCharset == null || !sjisCharset.equals(defaultCharset)) && eucJp != null) {
            eucJp.equals(defaultCharset);
        }
    }
}
