/*
 * A Type built from an array of Types. It is equal to another such key when the two arrays match
 * element by element, and its name is the bracketed, comma-separated list of the elements.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Arrays;

public final class TypeArrayKey implements Type {
		public final Type[] elementTypes;
		public final int hash;

		public TypeArrayKey(Type[] elementTypes) {
			this.elementTypes = elementTypes;
			// The hash is taken once here, so the array must not change afterwards.
			this.hash = Arrays.hashCode(elementTypes);
		}

		@Override
		public final boolean equals(Object obj) {
			if (obj instanceof TypeArrayKey) {
				TypeArrayKey o = (TypeArrayKey) obj;
				return Arrays.equals(this.elementTypes, o.elementTypes);
			}
			return false;
		}

		@Override
		public final String getTypeName() {
			return kotlin.collections.ArraysKt.joinToString(elementTypes, ", ", "[", "]", -1, "...", null);
		}

		@Override
		public final int hashCode() {
			return hash;
		}

		@Override
		public final String toString() {
			return getTypeName();
		}
}
