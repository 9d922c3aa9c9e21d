/*
 * Builds a ClientHolder2 for each instance over two codec entries, ByteTag.NINTH_KIND followed by
 * the shared static defaultCodec, and keeps it in codecs.
 */
package unnamed;

import java.nio.charset.Charset;

public final class CodecHolder {

   public static final ConfigValueType defaultCodec = new ConfigValueType((byte)2);
   public final ClientHolder2 codecs;

   public CodecHolder() {
      super();
      SchemaRegistry2 client = SchemaRegistry2.INSTANCE;
      ClientHolder2 holder = new ClientHolder2(new CodecEntry[]{ByteTag.NINTH_KIND, defaultCodec});
      Charset charset = CharsetHolder.DEFAULT;
      this.codecs = holder;

   }

}
