/*
 * Picks the shared char buffer source once, at class load, from a system property.
 */
package unnamed;

public abstract class CharArrayPools {
    public static final chc POOL;

    static {
        chc charBufferFactory;
        String property = System.getProperty("ktor.internal.cio.disable.chararray.pooling");
        // A missing property counts as false, so the CharBufferFactory with size 4096 is the
        // default choice.
        if (property != null ? Boolean.parseBoolean(property) : false) {
            charBufferFactory = new CharBufferRecycler();
        } else {
            charBufferFactory = new CharBufferFactory(4096);
        }
        POOL = charBufferFactory;
    }
}
