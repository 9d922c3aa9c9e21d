/*
 * Provides one fixed KSerializer whatever type-argument list it is given, and two providers are
 * equal when their serializers are equal.
 */
package unnamed
import kotlinx.serialization.KSerializer

public class ConstantSerializerProvider(val serializer: KSerializer<*>) : SerializerProvider5() {
    /**
     * The list is ignored, so every call returns the same instance.
     */
    override fun getSerializer(list: List<*>): KSerializer<*> {
        return this.serializer
    }

    override fun equals(other: Any?): Boolean {
        return other is ConstantSerializerProvider && other.serializer == this.serializer
    }

    override fun hashCode(): Int {
        return this.serializer.hashCode()
    }
}
