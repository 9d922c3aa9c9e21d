/*
 * Closeable source contract: one read method taking a Buffer and a long count, returning a long.
 */
package unnamed;

public interface Source3 extends AutoCloseable {
    long read(Buffer sink, long byteCount);
}
