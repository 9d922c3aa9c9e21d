/*
 * Immutable type node holding annotations, an argument list, a nullability flag, an ixa and a
 * refinement function. Changing nullability or attributes returns this when nothing changes and a
 * tcc or uwi wrapper otherwise, and refinement keeps this when the function yields null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SimpleKotlinType extends qwi {
	public final rgl annotations;
	public final List arguments;
	public final boolean nullable;
	public final ixa constructor;
	public final Function1 refinement;

	public SimpleKotlinType(rgl annotations, List arguments, boolean nullable, ixa memberScope, Function1 function1) {
		// Null annotations, arguments or ixa throw here; function1 is stored unchecked, and an ixa
		// that is an l56 but not an sfk aborts construction with IllegalStateException.
		annotations.getClass();
		arguments.getClass();
		memberScope.getClass();
		this.annotations = annotations;
		this.arguments = arguments;
		this.nullable = nullable;
		this.constructor = memberScope;
		this.refinement = function1;
		boolean z = memberScope instanceof l56;
		if (!z || (memberScope instanceof sfk))
			return;
		throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + memberScope + "\n" + annotations);
	}

	@Override
	public final igl A() {
		igl.d.getClass();
		return igl.e;
	}

	@Override
	public final rgl C() {
		return this.annotations;
	}

	@Override
	public final boolean F() {
		return this.nullable;
	}

	@Override
	public final KotlinTypeRef H(DefaultHolder4 definitelyNotNullTypeArgumentHandling) {
		// The stored function is applied to the handling value and a null result keeps this type;
		// f0 follows the same steps for its rql return type.
		qwi simpleType = (qwi) this.refinement.invoke(definitelyNotNullTypeArgumentHandling);
		return simpleType == null ? this : simpleType;
	}

	@Override
	public final ixa M() {
		return this.constructor;
	}

	@Override
	public final qwi h0_2(boolean z) {
		if (z == this.nullable) {
			return this;
		}
		// True passes byte 1 and false byte 0, e.g. a non-null type asked for z=true becomes
		// tcc(this, 1).
		return z ? new tcc(this, (byte) 1) : new tcc(this, (byte) 0);
	}

	@Override
	public final List w() {
		return this.arguments;
	}

	@Override
	public final qwi i0_2(igl typeAttributes) {
		typeAttributes.getClass();
		// Empty attributes keep this instance, so no wrapper is stacked for nothing.
		return typeAttributes.isEmpty() ? this : new uwi(this, typeAttributes);
	}

	@Override
	public final rql b0(boolean z) {
		// b0 and g0 are the rql-typed entry points and delegate here and to i0_2, so both share
		// the same no-change shortcuts.
		return h0_2(z);
	}

	@Override
	public final rql f0(DefaultHolder4 definitelyNotNullTypeArgumentHandling) {
		qwi simpleType = (qwi) this.refinement.invoke(definitelyNotNullTypeArgumentHandling);
		return simpleType == null ? this : simpleType;
	}

	@Override
	public final rql g0(igl typeAttributes) {
		return i0_2(typeAttributes);
	}
}
