/*
 * Wraps a KType and passes every KType property through to it, changing only equality, hashing and
 * text. Two wrappers are equal when their wrapped types are equal and the classifier is a class
 * whose boxed Java class matches. A primitive class and its boxed form, such as Int and
 * java.lang.Integer, share one javaObjectType.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

class KTypeWrapper(private val type: KType) : KType {

    /**
     * Uses the wrapped type's hash, so wrappers that are equal also hash alike.
     */
    override fun hashCode(): Int = type.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        val otherType = (other as? KTypeWrapper)?.type
        if (type != otherType) return false

        val kClassifier = type.classifier
        if (kClassifier is KClass<*>) {
            val otherClassifier = (other as? KType)?.classifier
            if (otherClassifier == null || otherClassifier !is KClass<*>) return false
            return kClassifier.javaObjectType == otherClassifier.javaObjectType
        }
        return false
    }

    override val isMarkedNullable: Boolean
        get() = type.isMarkedNullable

    override val arguments: List<KTypeProjection>
        get() = type.arguments

    override val classifier: KClassifier?
        get() = type.classifier

    override val annotations: List<Annotation>
        get() = type.annotations

    override fun toString(): String = "KTypeWrapper: $type"
}
