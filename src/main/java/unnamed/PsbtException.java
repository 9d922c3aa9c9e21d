package unnamed;

/**
 * A PSBT that can't be read (for example an unsupported version); the message says why.
 */
public final class PsbtException extends Exception {
    public PsbtException(String message) {
        super(message);
    }
}
