package unnamed;

public final class WrappedThrowable extends WrapperException {
    public WrappedThrowable(Throwable cause) {
        super(cause);
    }
}
