package unnamed;

import java.util.Base64;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;

/**
 * A Lighter L2 transaction: its type code, the range checks run before signing, and its JSON with the
 * signature under "Sig". StepExecutor.signTx stores the signature and the hash once validate passes.
 */
public abstract class SignedRequest {
    public byte[] signature;
    public String txHash;

    public abstract int getTxType();

    public abstract void validate() throws Exception;

    public abstract String toJson();

    // The signature in base64, as the public key is written; JSON null before signing.
    public final JsonElement signature() {
        if (this.signature == null) {
            return JsonNull.INSTANCE;
        }
        return JsonElementKt.JsonPrimitive(Base64.getEncoder().encodeToString(this.signature));
    }
}
