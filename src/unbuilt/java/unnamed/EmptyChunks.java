/*
 * Data error signalling a wallet chunk count of zero, with a shared EMPTY instance.
 */
package unnamed;

public final class EmptyChunks extends DataError {
    public static final EmptyChunks EMPTY = new EmptyChunks("wallets_chunks = 0", null);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyChunks)) {
            return false;
        }
        // Every EmptyChunks equals every other one, which matches the constant hash code below.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1982108629;
    }

    @Override
    public final String toString() {
        return "EmptyChunks";
    }

    public EmptyChunks(String message, Throwable cause) {
        super(message, cause, 0);
    }
}
