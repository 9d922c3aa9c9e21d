/*
 * Holds a boolean flag and a mutable list as an extension, keyed by the shared TYPE reference, and
 * compares instances by value: two are equal only when both flags match and both lists hold equal
 * elements in the same order.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class BooleanListState implements Extension {
	public static final ClassRef2 TYPE = new ClassRef2(Reflection.getOrCreateKotlinClass(BooleanListState.class));
	public boolean flag;
	public final ArrayList items = new ArrayList();

	@Override
	public final ClassRef2 getType() {
		return TYPE;
	}

	public final int hashCode() {
		// Example: flag true gives Boolean.hashCode 1231, times 31 is 38161, which is then added
		// to the list's hash.
		int flagHash = Boolean.hashCode(this.flag) * 31;
		return this.items.hashCode() + flagHash;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		Class<?> cls = null;
		Class<?> cls2 = obj != null ? obj.getClass() : null;
		if (BooleanListState.class.equals(cls2)) {
			cls = obj.getClass();
		}
		if (!BooleanListState.class.equals(cls)) {
			return false;
		}
		obj.getClass();
		BooleanListState booleanListState = (BooleanListState) obj;
		return this.flag == booleanListState.flag && this.items.equals(booleanListState.items);
	}
}
