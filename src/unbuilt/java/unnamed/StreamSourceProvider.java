/*
 * Supplies an input stream and a t2 from one of two sources chosen by mode. The source is either a
 * z2 parser wrapped in a new a44 on each call, or an a45 used directly.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamSourceProvider implements p2 {

    // 0: the source is a parser read in chunks, otherwise a fixed-length stream.
    public final byte mode;
    /**
     * The parser constructor sets this field. The no-argument constructor leaves it null, so it
     * must be set to an a45 before use.
     */
    public Object source;

    public StreamSourceProvider(z2 parser) {
        this.mode = (byte) 0;
        this.source = parser;
    }

    @Override
    public final InputStream a() {
        InputStream mutableStream;
        switch (this.mode) {
            case 0:
                mutableStream = new a44((z2) this.source);
                break;
            default:
                // The a45 itself is returned, so each call hands back the same stream.
                mutableStream = (a45) this.source;
                break;
        }
        return mutableStream;
    }

    /**
     * Builds the same t2 as o(), but an IOException goes to vo3.k instead of propagating, and null
     * is returned if that call returns.
     */
    @Override
    public final t2 b() {
        byte currentMode = this.mode;
        t2 loaded = null;
        switch (currentMode) {
            case 0:
                try {
                    z2 parser = (z2) this.source;
                    loaded = new k71(ggo.i(new a44(parser)), null);
                } catch (IOException e) {
                    vo3.k(e.getMessage(), e);
                }
                return loaded;
            default:
                try {
                    loaded = o();
                } catch (IOException e2) {
                    vo3.k(e2.getMessage(), e2);
                }
                return loaded;
        }
    }

    @Override
    public final t2 o() throws IOException {
        switch (this.mode) {
            case 0:
                z2 parser = (z2) this.source;
                return new k71(ggo.i(new a44(parser)), null);
            default:
                return new co4(((a45) this.source).J());
        }
    }

    public StreamSourceProvider() {
        this.mode = (byte) 1;
    }
}
