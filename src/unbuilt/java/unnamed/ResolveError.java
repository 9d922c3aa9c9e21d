package unnamed;

public final class ResolveError extends Error {
    /**
     * Extends Error, so catch blocks for Exception do not stop it.
     */
    public ResolveError(String message) {
        super(message);
    }
}
