/*
 * Set update that carries one PerpsPositionDetail and takes its equality, hash and string form
 * from that detail alone.
 */
package unnamed;

public final class AutoCloseSet implements SetUpdate {
	public final PerpsPositionDetail detail;

	public AutoCloseSet(PerpsPositionDetail detail) {
		super();
		this.detail = detail;
	}

	@Override
	public final boolean equals(Object other) {
		// The identity check returns true before detail is touched.
		if (this != other) {
			if (other instanceof AutoCloseSet) {
				AutoCloseSet that = (AutoCloseSet) other;

				// A null detail in this object throws NullPointerException here and in hashCode,
				// because both call methods on it directly.
				if (this.detail.equals(that.detail)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		return this.detail.hashCode();
	}

	@Override
	public final String toString() {
		return "AutoCloseSet(detail=" + this.detail + ")";
	}
}
