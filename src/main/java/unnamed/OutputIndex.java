/*
 * Value wrapper for an int index: equality and hash follow the int alone, and the text form joins
 * the value with an "Output-" prefix.
 */
package unnamed;

public final class OutputIndex {
	public final int value;

	public OutputIndex(int value) {
		this.value = value;
	}

	@Override
	public final boolean equals(Object other) {
		return (other instanceof OutputIndex) && value == ((OutputIndex) other).value;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(value);
	}

	@Override
	public final String toString() {
		return StringBuilderUtils.concatIntString(value, "Output-");
	}
}
