/*
 * Serializer accessor that always returns KotlinIntrinsics.INSTANCE.
 */
package unnamed;

public final class SerializerHolder30 {
    public final LoggableId serializer() {
        return KotlinIntrinsics.INSTANCE;
    }
}
