/*
 * Exposes the shared CoinSerializer instance through a serializer() accessor.
 */
package unnamed;

public final class SerializerHolderCoin {
  public final TypeSerializer serializer() {
    return CoinSerializer.INSTANCE;
  }
}
