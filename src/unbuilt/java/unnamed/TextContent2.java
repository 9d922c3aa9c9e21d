/*
 * Text content that encodes its string once in the constructor, with the charset of the content
 * type or UTF-8 if none is found.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextContent2 extends qvc {
    public final String text;
    public final ByteDecoder contentType;
    public final byte[] bytes;

    public TextContent2(String text, ByteDecoder contentType) {
        super();
        text.getClass();
        contentType.getClass();
        this.text = text;
        this.contentType = contentType;
        Charset charset = ContentTypeCharsets.charset(contentType);
        // a() returns the encoded byte count, not the character count; under UTF-8 the text "é"
        // yields 2.
        this.bytes = CharsetDecoder2.encodeToBytes(text, charset == null ? Charsets.UTF_8 : charset);
    }

    @Override
    public final Long a() {
        return (long)this.bytes.length;
    }

    @Override
    public final ByteDecoder b() {
        return this.contentType;
    }

    @Override
    public final w98 d() {
        return null;
    }

    @Override
    public final byte[] e() {
        // The stored array itself is returned, so writes to it change what later calls see.
        return this.bytes;
    }

    @Override
    public final String toString() {
        return "TextContent[" + this.contentType + "] \"" + StringChars.take(30, this.text) + "\"";
    }
}
