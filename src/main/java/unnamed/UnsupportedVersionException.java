/*
 * Rejects a transaction version number as an argument error and keeps the rejected number in
 * version.
 */
package unnamed;

public final class UnsupportedVersionException extends IllegalArgumentException {
    public final int version;

    public UnsupportedVersionException(int i) {
        super(StringBuilderUtils.concatIntString(i, "Unsupported transaction version: "));
        this.version = i;
    }
}
