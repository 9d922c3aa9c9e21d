/*
 * Returns the single shared SerializerImpl41 instance on every call.
 */
package unnamed;

public final class SerializerHolder41 {
    public final TypeSerializer serializer() {
        return SerializerImpl41.INSTANCE;
    }
}
