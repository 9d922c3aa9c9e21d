package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@sbi
public final class BluetoothOffState implements FailureType {
	public static final BluetoothOffState INSTANCE;
	public static final dn9 serializerDelegate;

	static {
		INSTANCE = new BluetoothOffState();
		serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectSerializerFactory((byte) 0));
	}

	@Override
	public final boolean equals(Object obj) {
		return this == obj || (obj instanceof BluetoothOffState);
	}

	@Override
	public final int hashCode() {
		return -1152207835;
	}

	public final lb9 serializer() {
		return (lb9) serializerDelegate.getValue();
	}

	@Override
	public final String toString() {
		return "BluetoothOff";
	}
}
