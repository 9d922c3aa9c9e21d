/*
 * A type-parameter key identified only by its integer id. Two keys with the same id are equal and
 * hash alike, so new TypeParameterKey(3) equals another new TypeParameterKey(3).
 */
package unnamed;

public final class TypeParameterKey extends TypeVariable2 {
    public final int id;

    public TypeParameterKey(final int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof TypeParameterKey && this.id == ((TypeParameterKey)o).id);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("TypeParameter(id="), this.id, ')');
    }
}
