/*
 * Value object pairing a string with a flag, with equality, hashing and text built from both
 * fields.
 */
package unnamed;

public final class TypedMessage implements ExtendedMarker {
	public final String typedData;
	public final boolean isTyped;

	public TypedMessage(String typedData, boolean isTyped) {
		this.typedData = typedData;
		this.isTyped = isTyped;
	}

	@Override // java.lang.Object
	public final boolean equals(Object other) {
		// The same reference returns true at once; otherwise the other object must be a
		// TypedMessage with an equal string and the same flag.
		if (this != other) {
			if (!(other instanceof TypedMessage)) return false;
			TypedMessage typedMessage = (TypedMessage)other;
			if (!this.typedData.equals(typedMessage.typedData)) return false;
			if (this.isTyped != typedMessage.isTyped) return false;
		}

		return true;
	}

	@Override // java.lang.Object
	public final int hashCode() {
		// The string hash is multiplied by 31 and the flag hash added: for "a" and true, 97 * 31 =
		// 3007, plus 1231 gives 4238.
		int i = this.typedData.hashCode() * 31;
		return Boolean.hashCode(this.isTyped) + i;
	}

	@Override // java.lang.Object
	public final String toString() {
		return Errors.concat("TypedMessage(typedData=", this.typedData, "", ")", this.isTyped);
	}
}
