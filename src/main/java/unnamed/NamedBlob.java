/*
 * Holds a name and byte data in final fields, stored as given without checks.
 */
package unnamed;

public final class NamedBlob implements BlobItem {
    public final String name;
    public final byte[] data;

    public NamedBlob(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
