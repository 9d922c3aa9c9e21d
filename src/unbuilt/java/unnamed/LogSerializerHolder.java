/*
 * Supplies the shared LogSerializer instance as its serializer.
 */
package unnamed;

public final class LogSerializerHolder {
    public final ValueSerializer serializer() {
        return LogSerializer.INSTANCE;
    }
}
