/*
 * Guards a BufferedCloseable behind a closed flag, with every read and change of that flag done
 * under one lock object. After close, getSource and getSink throw IllegalStateException; before
 * it, getSource hands out the source and getSink returns null.
 */
package unnamed;

import java.io.Closeable;

public final class ClosableFileHandle implements FileHandle {

    public boolean closed;

    public final FileSystemType fileSystem;

    public final ByteSource metadata;

    public final Object lock = new Object();

    public final BufferedCloseable source;

    public ClosableFileHandle(BufferedCloseable bufferedCloseable, FileSystemType fileSystemType, ByteSource byteSource) {
        this.fileSystem = fileSystemType;
        this.metadata = byteSource;
        this.source = bufferedCloseable;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            this.closed = true;
            Closeable closeable = this.source;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final FileSystemType getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final ByteSource getMetadata() {
        return this.metadata;
    }

    @Override
    public final BufferedCloseable getSource() {
        BufferedCloseable bufferedCloseable;
        synchronized (this.lock) {
            if (!this.closed) {
                bufferedCloseable = this.source;
                // A null source while open is reported as NullPointerException rather than
                // returned.
                if (bufferedCloseable == null) {
                    throw new NullPointerException();
                }
            } else {
                throw new IllegalStateException("closed");
            }
        }
        return bufferedCloseable;
    }

    @Override
    public final Path2 getSink() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        }
        return null;
    }
}
