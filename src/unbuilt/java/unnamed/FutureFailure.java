package unnamed;

public final class FutureFailure {
    public final Throwable cause;

    static {
        new FutureFailure(new FutureFailureException("Failure occurred while trying to finish a future.", (byte) 2));
    }

    public FutureFailure(Throwable cause) {
        // reads the shared flag; its value is not used here
        boolean enabled = FutureSettings.enabled;
        cause.getClass();
        this.cause = cause;
    }
}
