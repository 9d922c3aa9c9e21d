/*
 * Throwable that carries a one-byte code and skips stack-trace capture, because fillInStackTrace
 * returns this without recording any frames.
 */
package unnamed;

public final class CodedThrowable extends Throwable {
    public final byte code;

    public CodedThrowable(String message, byte code) {
        super(message);
        this.code = code;
    }

    @Override
    public final Throwable fillInStackTrace() {
        byte code = this.code;
        return this;
    }
}
