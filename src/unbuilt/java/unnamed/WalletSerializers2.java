/*
 * Returns the serializer held in SerializerHolder's lazy value.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class WalletSerializers2 {
	public final KSerializer serializer() {
		return (KSerializer) SerializerHolder.lazySerializer.getValue();
	}
}
