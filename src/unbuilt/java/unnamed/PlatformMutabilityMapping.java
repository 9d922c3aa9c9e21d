/*
 * Value triple of three ClassId fields named for a Java class and its read-only and mutable Kotlin
 * counterparts, compared and hashed field by field.
 */
package unnamed;

public final class PlatformMutabilityMapping {
    public final ClassId javaClass;
    public final ClassId kotlinReadOnly;
    public final ClassId kotlinMutable;

    public PlatformMutabilityMapping(ClassId javaClass, ClassId kotlinReadOnly, ClassId kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlatformMutabilityMapping)) {
                return false;
            }
            PlatformMutabilityMapping other = (PlatformMutabilityMapping) obj;
            // All three fields must be non-null, because equals and hashCode call methods on each
            // of them.
            if (!this.javaClass.equals(other.javaClass) || !this.kotlinReadOnly.equals(other.kotlinReadOnly) || !this.kotlinMutable.equals(other.kotlinMutable)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (javaClass hash times 31 plus kotlinReadOnly hash) times 31 plus
        // kotlinMutable hash; int overflow wraps silently.
        return this.kotlinMutable.hashCode() + ((this.kotlinReadOnly.hashCode() + (this.javaClass.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ")";
    }
}
