/*
 * Returns the KSerializer held by CurrencyType2's lazy serializerDelegate, computed on first
 * access.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider39
{
    public final KSerializer serializer() {
        return (KSerializer) CurrencyType2.serializerDelegate.getValue();
    }
}
