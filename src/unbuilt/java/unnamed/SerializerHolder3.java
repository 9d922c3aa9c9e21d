/*
 * Returns the serializer held in TransactionSpeed.lazyValues; the Lazy creates it on first access.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
   public final KSerializer serializer() {
      return (KSerializer)TransactionSpeed.lazyValues.getValue();
   }
}
