/*
 * Returns the single DepositSelectCurrencySerializer instance as the serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder2 {
  public final KSerializer serializer() {
    return DepositSelectCurrencySerializer.INSTANCE;
  }
}
