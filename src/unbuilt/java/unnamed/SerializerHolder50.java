/*
 * serializer always returns the shared EntitySerializer.INSTANCE.
 */
package unnamed;

public final class SerializerHolder50 {

    public final TypeSerializer serializer() {
        return EntitySerializer.INSTANCE;
    }
}
