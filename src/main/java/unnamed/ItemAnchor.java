/*
 * Immutable value pairing a string key with left, top and bottom integers; equality and hashing
 * both cover all four fields, so two anchors match only when every field matches.
 */
package unnamed;

public final class ItemAnchor {
	public final String key;
	public final int left;
	public final int top;
	public final int bottom;

	public ItemAnchor(String key, int left, int top, int bottom) {
		this.key = key;
		this.left = left;
		this.top = top;
		this.bottom = bottom;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ItemAnchor)) return false;
		ItemAnchor that = (ItemAnchor) o;
		// Calls key.equals directly, so a null key throws here and in hashCode.
		return this.key.equals(that.key) &&
			this.left == that.left &&
			this.top == that.top &&
			this.bottom == that.bottom;
	}

	@Override
	public final int hashCode() {
		// The hash folds in key, left, top and then bottom; any new field must join both this
		// chain and equals.
		int result = this.key.hashCode() * 31;
		result = Helpers.combineHash(this.left, result, 31);
		result = Helpers.combineHash(this.top, result, 31);
		return Integer.hashCode(this.bottom) + result;
	}

	@Override
	public final String toString() {
		return "ItemAnchor(key=" + this.key + ", left=" + this.left + ", top=" + this.top + ", bottom=" + this.bottom + ")";
	}
}
