/*
 * Hands out the shared CrosshairLineOptionsSerializer instance as a ValueSerializer.
 */
package unnamed;

public final class SerializerHolder59 {
    public final ValueSerializer serializer() {
        return CrosshairLineOptionsSerializer.INSTANCE;
    }
}
