/*
 * Singleton that reads SVG data from an okio source, unwraps gzip input if present, parses it and
 * returns a ComponentDelegate around the parsed document. Equality and hashing go through a
 * freshly built function reference to parseSvg.
 */
package unnamed;
import okio.BufferedSource;
import kotlin.Function;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public final class SvgDecoderFactory implements FunctionDelegateHolder {

  public static final SvgDecoderFactory INSTANCE;

  static {
    SvgDecoderFactory factory = new SvgDecoderFactory();
    INSTANCE = factory;
  }

  public SvgDecoderFactory() {
    super();
  }

  @Override
  public final Function getFunctionDelegate() {
    return new FunctionRef(1, AlignmentCenter.class, "parseSvg", "parseSvg(Lokio/BufferedSource;)Lcoil3/svg/Svg;", 1);
  }

  public final ComponentDelegate decodeSvg(BufferedSource source) throws XmlParseException {
    Object progressAttrs = ComponentDelegate.PROGRESS_ATTRS;

    InputStream input = source.inputStream();

    SvgParser parser = new SvgParser();
    parser.document = null;
    parser.currentElement = null;
    parser.ignoring = false;
    parser.inMetadata = false;
    parser.metadataTag = null;
    parser.metadataText = null;
    parser.inStyle = false;
    parser.styleText = null;

    // The peek below needs mark and reset, so a stream without mark support is wrapped in a
    // BufferedInputStream.
    if (!input.markSupported()) {
      input = new BufferedInputStream(input);
    }

    // Unwrap gzip-compressed input
    try {
      input.mark(3);
      // The first byte forms the low half and the second the high half; an empty stream gives -1 +
      // (-1 << 8) = -257.
      int magic = input.read() + (input.read() << 8);
      input.reset();
      // Only a header that gives 35615 is wrapped for gzip; an IOException while peeking is
      // swallowed and parsing uses the current stream.
      if (magic == 35615) {
        GZIPInputStream gzipInput = new GZIPInputStream(input);
        input = new BufferedInputStream(gzipInput);
      }
    } catch (IOException ignored) {
    }

    try {
      input.mark(4096);
      parser.parse(input);
    } finally {
      try {
        input.close();
      } catch (IOException ignored) {
      }
    }

    TaggedHolder3 document = (TaggedHolder3) parser.document;
    return new ComponentDelegate(document, (byte) 5);
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof SvgDecoderFactory && other instanceof FunctionDelegateHolder) {
      return this.getFunctionDelegate().equals(((FunctionDelegateHolder) other).getFunctionDelegate());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }
}
