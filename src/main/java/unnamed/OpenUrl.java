/*
 * Immutable value carrying one URL string; two OpenUrl objects are equal exactly when their
 * strings are equal.
 */
package unnamed;

public final class OpenUrl {
	public final String url;

	public OpenUrl(String url) {
		super();
		this.url = url;
	}

	@Override
	public final boolean equals(Object other) {
		// url must be non-null here and in hashCode, since both call methods on it.
		if ((this != other)) {
			if ((other instanceof OpenUrl)) {
				OpenUrl that = (OpenUrl) other;
				if (this.url.equals(that.url)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return url.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder text = new StringBuilder("OpenUrl(url=");
		text.append(this.url);
		text.append(')');
		return text.toString();
	}
}
