/*
 * Returns the shared HolderSerializer instance as the serializer.
 */
package unnamed;

public final class SerializerHolder45 {
    public final KSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
