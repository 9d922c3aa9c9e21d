package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * A Solana signature status: slot, err and confirmationStatus, each optional (0, null, null when absent).
 */
public final class SolanaSignatureStatus {
    public final long slot;
    public final JsonElement err;
    public final String confirmationStatus;

    public SolanaSignatureStatus(int seen, long slot, JsonElement err, String confirmationStatus) {
        this.slot = (seen & 1) != 0 ? slot : 0L;
        this.err = (seen & 2) != 0 ? err : null;
        this.confirmationStatus = (seen & 4) != 0 ? confirmationStatus : null;
    }
}
