/*
 * Returns the shared PerpMarketSerializer instance as the type serializer.
 */
package unnamed;

public final class SerializerHolder25 {

    public final TypeSerializer serializer() {
        return PerpMarketSerializer.INSTANCE;
    }
}
