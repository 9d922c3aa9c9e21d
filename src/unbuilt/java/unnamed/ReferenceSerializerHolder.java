/*
 * Gives access to the shared ReferenceModelSerializer singleton for callers.
 */
package unnamed;

public final class ReferenceSerializerHolder {
    public final ModelSerializer serializer() {
        return ReferenceModelSerializer.INSTANCE;
    }
}
