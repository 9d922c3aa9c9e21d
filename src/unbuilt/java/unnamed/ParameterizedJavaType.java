/*
 * Type model for a raw class that carries one element type; the element type takes part in the
 * hash, equality, refinement, handler checks and both name forms.
 */
package unnamed;

public abstract class ParameterizedJavaType extends TypeModelBase
{
	public final TypeModel _elementType;

	public ParameterizedJavaType(Class<?> rawType, TypeParameters bindings, TypeModel superClass, TypeModel[] superInts, TypeModel elemType,
			Object valueHandler, Object typeHandler, boolean asStatic) {
		// The hash comes from the element type, so elemType must be non-null here.
		super(rawType, bindings, superClass, superInts, elemType.hash, valueHandler, typeHandler, asStatic);
		_elementType = elemType;
	}

	@Override
	public final TypeModel refine(TypeModel context) {
		// The base part is refined first; a copy with a new element type is returned only when the
		// context has an element type and refining against it gives a different object.
		TypeModel newType = super.refine(context);
		TypeModel elemType = context.getElementType();
		if (elemType != null) {
			final TypeModel existing = _elementType;
			TypeModel newElemType = existing.refine(elemType);
			if (newElemType != existing) {
				return newType.withElementType(newElemType);
			}
		}
		return newType;
	}

	@Override
	public final TypeModel getElementType() { return _elementType; }

	@Override
	public final boolean hasElementType() { return true; }

	@Override
	public final boolean isContainerType() { return true; }

	@Override
	public final boolean hasHandlers() {
		return super.hasHandlers() || _elementType.hasHandlers();
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) return true;
		if (o == null) return false;
		if (o.getClass() != getClass()) return false;

        ParameterizedJavaType other = (ParameterizedJavaType) o;
        // Equal only for the same concrete class, the same raw class and equal element types.
        return (rawClass == other.rawClass)
                && _elementType.equals(other._elementType);
	}

	@Override
	public final String buildCanonicalName() {
		StringBuilder sb = new StringBuilder(rawClass.getName());
		if (_elementType != null) {
			sb.append('<');
			// For example, raw class java.util.List with an element whose canonical name is
			// java.lang.String gives java.util.List<java.lang.String>.
			sb.append(((TypeModelBase) _elementType).buildCanonicalName());
			sb.append('>');
		}
		return sb.toString();
	}

	@Override
	public final StringBuilder appendGenericSignature(StringBuilder sb)
    {
		TypeModelBase.appendClassSignature(rawClass, sb);
		sb.append('<');
		_elementType.appendGenericSignature(sb);
		sb.append(">;");
		return sb;
	}
}
