/*
 * Gives access to the shared ValueModelSerializer singleton for callers.
 */
package unnamed;

public final class ValueSerializerHolder {
    public final ModelSerializer serializer() {
        return ValueModelSerializer.INSTANCE;
    }
}
