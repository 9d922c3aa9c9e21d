package unnamed;

public final class ErrorException extends Exception {
    public final BoundsStatus category;
    public final String detail;
    public final Long code;

    // Bits of mask mark arguments to be replaced by null: 4 for detail, 8 for code, 16 for cause.
    public ErrorException(BoundsStatus category, String message, String detail, Long code, Throwable cause, int mask) {
        // For example, mask = 12 keeps the cause but sets detail and code to null. message is always
        // the exception's message.
        super(message, (mask & 16) != 0 ? null : cause);
        this.category = category;
        this.detail = (mask & 4) != 0 ? null : detail;
        this.code = (mask & 8) != 0 ? null : code;
    }

    public ErrorException(BoundsStatus category, String message) {
        this(category, message, null, null, null, 28);
    }

    public ErrorException(BoundsStatus category, String message, String detail) {
        this(category, message, detail, null, null, 24);
    }

    public ErrorException(BoundsStatus category, String message, String detail, Long code) {
        this(category, message, detail, code, null, 16);
    }
}
