/*
 * Returns the shared ValueSerializer instance on every call; the holder keeps no state of its own.
 */
package unnamed;

public final class SerializerHolder {
    public final ValueSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
