/*
 * Supplies PayloadSerializer.INSTANCE, the same shared instance on every serializer() call.
 */
package unnamed;

public final class SerializerHolder31 {
    public final ValueSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
