/*
 * Immutable amount action holding one text value, with equality, hashing and text form all based
 * on that value alone.
 */
package unnamed;

public final class SetAmount4 implements AmountAction {
	public SetAmount4(String value) {
		super();
		this.value = value;
	}

	public final String value;

	@Override
	public final boolean equals(Object object){
		if (this != object) {
			if (object instanceof SetAmount4) {
				SetAmount4 entry = (SetAmount4) object;

				// Compared as exact strings, so "1.0" and "1" are not equal.
				if (this.value.equals(entry.value)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode(){
		// Hashes only value, matching equals, so equal actions hash alike.
		return this.value.hashCode();
	}

	@Override
	public final String toString() {
		// Text starts with SetAmount, not SetAmount4.
		return StringConcat.join("SetAmount(value=", this.value, ")");
	}
}
