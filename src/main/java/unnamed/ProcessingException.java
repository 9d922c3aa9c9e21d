package unnamed;

public final class ProcessingException extends BaseException {
    public ProcessingException(String str, Throwable th) {
        // Keeps the message and cause; the third base argument is always 0.
        super(str, th, 0);
    }
}
