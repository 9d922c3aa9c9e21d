package unnamed;

import java.nio.charset.Charset;

public final class ByteSeparators {
    public final byte[] openBracket;
    public final byte[] closeBracket;
    public final byte[] comma;

    public ByteSeparators(Charset charset) {
        charset.getClass();
        this.openBracket = CharsetDecoder2.encode("[", charset);
        this.closeBracket = CharsetDecoder2.encode("]", charset);
        this.comma = CharsetDecoder2.encode(",", charset);
    }
}
