/*
 * Gives back the single shared serializer for transfer transactions.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class TransferTransactionCompanion {
	public final KSerializer serializer() {
		return TransferTransactionSerializer.INSTANCE;
	}
}
