package unnamed;

public final class SetAmount implements AmountAction {
	public SetAmount(String value) {
		super();
		this.value = value;
	}

	public final String value;

	@Override
	public final boolean equals(Object object){
		if (this != object) {
			if (object instanceof SetAmount) {
				SetAmount entry = (SetAmount) object;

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
		return this.value.hashCode();
	}

	@Override
	public final String toString() {
		return StringConcat.join("SetAmount(value=", this.value, ")");
	}
}
