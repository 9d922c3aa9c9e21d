/*
 * Immutable record of a file's name, path, size, read-only flag and offset/length span; only the
 * volatile dirty flag can change, and it starts false.
 */
package unnamed;

public final class FileEntry {
    public final String name;
    public final String path;
    public final long size;
    public final boolean readOnly;
    public final long offset;
    public final long length;
    public volatile boolean dirty;

    public FileEntry(String name, String path, long size, boolean readOnly, long offset, long length) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.dirty = false;
        this.readOnly = readOnly;
        this.offset = offset;
        this.length = length;
    }
}
