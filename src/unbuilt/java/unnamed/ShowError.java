/*
 * Error event carrying one message, with equality and hash code based only on that message.
 */
package unnamed;

public final class ShowError implements ErrorEvent {
	public final String message;

	public ShowError(String str) {
		this.message = str;
	}

	@Override // java.lang.Object
	public final boolean equals(Object other) {
		// The same object returns true at once; otherwise the other must be a ShowError with an
		// equal message.
		if (this != other) {
			if (!(other instanceof ShowError)) return false;
			ShowError showError = (ShowError)other;
			if (!this.message.equals(showError.message)) return false;
		}

		return true;
	}

	@Override // java.lang.Object
	public final int hashCode() {
		return this.message.hashCode();
	}

	@Override // java.lang.Object
	public final String toString() {
		return StringUtils2.concat("ShowError(message=", this.message, ")");
	}
}
