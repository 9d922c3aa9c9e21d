/*
 * Base for types whose identity is the Java Type from javaType(): equality, hashing and the text
 * form all derive from it, and subclasses cannot override them. findAnnotation returns the first
 * annotation whose class resolves to the given name, or null.
 */
package unnamed

import java.lang.reflect.Type

abstract class TypeWithAnnotations : AnnotationHolder {
    override fun findAnnotation(fqName: PathNode): ClassIdRef? {
        return getAnnotations().firstOrNull {
            ClassIdFactory.classIdOf(Fqn.javaClassOf(Fqn.annotationClass(it.annotation))).toFqName() == fqName
        }
    }

    abstract fun javaType(): Type

    final override fun equals(other: Any?): Boolean {
        return other is TypeWithAnnotations && javaType() == other.javaType()
    }

    final override fun hashCode(): Int {
        return javaType().hashCode()
    }

    final override fun toString(): String {
        return StringBuilder(javaClass.name).append(": ").append(javaType()).toString()
    }
}
