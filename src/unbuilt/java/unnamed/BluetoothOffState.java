/*
 * Stateless singleton failure type, printed as BluetoothOff, with a lazily created serializer.
 */
package unnamed;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

@Serializable
public final class BluetoothOffState implements FailureType {
	public static final BluetoothOffState INSTANCE;
	public static final Lazy serializerDelegate;

	static {
		INSTANCE = new BluetoothOffState();
		// PUBLICATION mode lets concurrent first calls each run the factory, but only one result
		// is published and returned from then on.
		serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectSerializerFactory((byte) 0));
	}

	@Override
	public final boolean equals(Object obj) {
		// Every BluetoothOffState compares equal, so the hash is a fixed constant to match.
		return this == obj || (obj instanceof BluetoothOffState);
	}

	@Override
	public final int hashCode() {
		return -1152207835;
	}

	public final KSerializer serializer() {
		return (KSerializer) serializerDelegate.getValue();
	}

	@Override
	public final String toString() {
		return "BluetoothOff";
	}
}
