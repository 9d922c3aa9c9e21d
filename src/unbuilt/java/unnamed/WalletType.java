/*
 * Singleton navigation key for the wallet route: every instance compares equal, shares one fixed
 * hash and prints as Wallet. It serializes through a lazily created serializer.
 */
package unnamed;
import androidx.navigation3.runtime.NavKey;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@RouteTarget
public final class WalletType implements NavKey {
	public static final WalletType INSTANCE = new WalletType();
	/**
	 * PUBLICATION mode lets racing threads each build a serializer, but every caller gets the
	 * first value stored.
	 */
	public static final Lazy lazySerializer = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerProvider25(
			(byte) 1
		)
	);

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof WalletType)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -334004559;
	}

	public final KSerializer serializer() {
		return (KSerializer) lazySerializer.getValue();
	}

	@Override
	public final String toString() {
		return "Wallet";
	}
}
