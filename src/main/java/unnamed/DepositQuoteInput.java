/*
 * Holds the three perps deposit quote inputs. Its serializer constructs it, passing a mask of the
 * fields it read.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Input of a perps deposit quote: asset_id, amount and address, all required.
 */
public final class DepositQuoteInput {
    public final String assetId;
    public final String amount;
    public final String address;

    public DepositQuoteInput(String assetId, int seen1, String amount, String address) {
        // Bit i of seen1 marks field i as read. For example, 5 (0b101) lacks bit 1, so
        // construction throws a missing-field exception.
        if ((seen1 & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, DepositQuoteInputSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.assetId = assetId;
        this.amount = amount;
        this.address = address;
    }
}
