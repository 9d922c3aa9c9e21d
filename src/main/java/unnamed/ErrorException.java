package unnamed;

public final class ErrorException extends Exception {
    public final BoundsStatus category;
    public final String detail;
    public final Long code;

    // Bits of i mark arguments to be replaced by null: 4 for str2, 8 for l, 16 for th.
    public ErrorException(BoundsStatus boundsStatus, String str, String str2, Long l, Throwable th, int i) {
        // For example, i = 12 keeps the cause th but sets detail and code to null. str is always
        // the message.
        super(str, (i & 16) != 0 ? null : th);
        this.category = boundsStatus;
        this.detail = (i & 4) != 0 ? null : str2;
        this.code = (i & 8) != 0 ? null : l;
    }

    public ErrorException(BoundsStatus boundsStatus, String str) {
        this(boundsStatus, str, null, null, null, 28);
    }

    public ErrorException(BoundsStatus boundsStatus, String str, String str2) {
        this(boundsStatus, str, str2, null, null, 24);
    }

    public ErrorException(BoundsStatus boundsStatus, String str, String str2, Long l) {
        this(boundsStatus, str, str2, l, null, 16);
    }
}
