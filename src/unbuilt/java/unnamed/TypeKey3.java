/*
 * Hash key naming either a Java Class or a qv8 together with a typed flag; each constructor sets
 * exactly one of type and kotlinType and computes the hash once. Equality needs the same class,
 * the same flag and an equal target.
 */
package unnamed;

public final class TypeKey3 {
    
    public final boolean typed;
    public final Class type;
    public final qv8 kotlinType;
    public final int hash;
    
    public TypeKey3(Class cls, boolean typed) {
        this.type = cls;
        this.kotlinType = null;
        this.typed = typed;
        // A typed key adds 1 to the class-name hash, so typed and untyped keys for one class
        // usually hash apart.
        this.hash = (typed ? cls.getName().hashCode() + 1 : cls.getName().hashCode());
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        if (obj.getClass() != TypeKey3.class) return false;
        TypeKey3 other = (TypeKey3) obj;
        if (other.typed != this.typed) return false;
        // A null type means the qv8 constructor built this key, so kotlinType decides equality.
        if (this.type == null) {
            return this.kotlinType.equals(other.kotlinType);
        }
        // Classes compare by identity, so the same name loaded by two class loaders gives unequal
        // keys with equal hashes.
        return other.type == this.type;
    }
    
    @Override
    public final int hashCode() {
        return this.hash;
    }
    
    @Override
    public final String toString() {
        boolean isTyped = this.typed;
        if (this.type != null) {
            return "{class: " + this.type.getName() + ", typed? " + isTyped + "}";
        }
        return "{type: " + this.kotlinType + ", typed? " + isTyped + "}";
    }
    
    public TypeKey3(qv8 kotlinType, boolean z) {
        this.kotlinType = kotlinType;
        this.type = null;
        this.typed = z;
        // Derived from Y: typed gives Y - 2, untyped Y - 1, so Y = 10 gives 8 or 9.
        this.hash = (z ? kotlinType.Y - 2 : kotlinType.Y - 1);
    }
}
