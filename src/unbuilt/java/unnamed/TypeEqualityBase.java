/*
 * Base for type constructors that compare by declaration rather than by identity. Supertypes are
 * computed lazily through a LazyValue built on the storage manager. Equality and hashing both come
 * from the classifier descriptor returned by a(). Error or local declarations hash by identity and
 * never equal another constructor, so only named, non-local declarations can match, and subclasses
 * make the final decision in matchesType.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class TypeEqualityBase implements rgl {
	public int cachedHash;
	public final LazyValue typeConstructor;

	public TypeEqualityBase(LazyStorage storageManager) {
		storageManager.getClass();
		this.typeConstructor = new LazyValue(storageManager, new TypeLambda(this, (byte) 1), new RecursionLambda(this, (byte) 5));
	}

	public abstract Collection getSupertypes();

	public List normalizeParameters(List list) {
		list.getClass();
		return list;
	}

	public AbstractKotlinType getDefaultBounds() {
		return ErrorTypes.createErrorType(ErrorKind.CYCLIC_UPPER_BOUNDS);
	}

	public LogSink getDefaultVariance() {
		return LogSink.VARIANT_8;
	}

	@Override
	public final List b() {
		// The first call runs the lazy computation, and the list is taken from the SupertypeSet it
		// produces.
		return ((SupertypeSet) this.typeConstructor.invoke()).items;
	}

	public abstract boolean matchesType(ze3 classifierDescriptor);

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof rgl)) {
			return false;
		}
		rgl typeConstructor = (rgl) obj;
		// Hash and parameter count are compared first as cheap filters before any descriptor is
		// inspected.
		if (typeConstructor.hashCode() != hashCode() || typeConstructor.getParameters().size() != getParameters().size()) {
			return false;
		}
		ze3 descriptor = a();
		ze3 otherDescriptor = typeConstructor.a();
		if (otherDescriptor == null || ErrorTypes.isErrorType(descriptor) || DeclarationUtils.isLocal(descriptor) || ErrorTypes.isErrorType(otherDescriptor) || DeclarationUtils.isLocal(otherDescriptor)) {
			return false;
		}
		return matchesType(otherDescriptor);
	}

	@Override
	public final int hashCode() {
		int hashCode;
		int i = this.cachedHash;
		// Zero means the hash is not yet computed, so a real hash of 0 is recomputed on every
		// call.
		if (i != 0) {
			return i;
		}
		ze3 descriptor = a();
		if (ErrorTypes.isErrorType(descriptor) || DeclarationUtils.isLocal(descriptor)) {
			// Identity hashing keeps error and local types distinct, matching equals, which
			// rejects them against any other constructor.
			hashCode = System.identityHashCode(this);
		} else {
			hashCode = DeclarationUtils.fqNameOf(descriptor).value.hashCode();
		}
		this.cachedHash = hashCode;
		return hashCode;
	}
}
