/*
 * An exception with no cause whose message must be non-null; a null message throws
 * NullPointerException at construction, so getMessage never returns null.
 */
package unnamed;

public final class PlainMessageException extends WrapperException {
	public final String message;

	public PlainMessageException(String message) {
        super((Throwable) null);
        if (message == null) {
			throw new NullPointerException("message is null");
		} else {
			this.message = message;
		}
	}

	@Override
    public final String getMessage() {
		return this.message;
	}
}
