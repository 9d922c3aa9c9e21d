/*
 * Extends CborCodec2 with three ProtoWriter fields named header, body and footer. All three share
 * the same ConfigFetcher and ByteArrayOutputStream that the superclass receives, so they all
 * target one buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class BufferedEncoder extends CborCodec2 {
    public final ProtoWriter headerWriter;
    public final ProtoWriter bodyWriter;
    public final ProtoWriter footerWriter;

    public BufferedEncoder(ConfigFetcher configFetcher, ByteArrayOutputStream byteArrayOutputStream) {
        super(configFetcher, byteArrayOutputStream);
        this.headerWriter = new ProtoWriter(configFetcher, byteArrayOutputStream);
        this.bodyWriter = new ProtoWriter(configFetcher, byteArrayOutputStream);
        this.footerWriter = new ProtoWriter(configFetcher, byteArrayOutputStream);
    }
}
