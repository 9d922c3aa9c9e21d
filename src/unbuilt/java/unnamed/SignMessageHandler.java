/*
 * Signs a request with the account's private key according to the message type and wraps the
 * result as JSON in an Outcome. Ordinal 5 treats the request as a base58 message, signs it with
 * Ed25519, checks the signature against the matching public key and returns it base58-encoded.
 * Ordinal 6 parses the request as a transaction, signs it and returns both the signature and the
 * re-serialized transaction in base64. The failures checked for here, and any other type, come
 * back as an Outcome with a null result and an error.
 */
package unnamed;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.coroutines.Continuation;

import com.ixdarex.core.Base58;
import com.ixdarex.core.Base64;
import com.ixdarex.core.Curve;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Result;

public final class SignMessageHandler implements RequestHandler {
    @Override
    public final Object handle(CoinNetwork network, FlowSource account, String request, MessageType type, Continuation continuation) {
        String signatureBase58;
        switch (type.ordinal()) {
            case 5:
                byte[] msgBytes = EncodingUtils.decodeBase58(request);
                // A string that decodes to nothing, null or zero bytes, is rejected before
                // signing.
                if (msgBytes == null || msgBytes.length == 0)
                    return new Outcome(null, new ProcessingError("Message is not base58: ".concat(request)));
                byte[] sig = account.privateKey.sign(msgBytes, Curve.ED25519);
                if (sig == null)
                    return new Outcome(null, new ProcessingError("Failed to sign the message"));
                // The fresh signature is verified against the Ed25519 public key before it is
                // returned.
                boolean ok = account.privateKey.getPublicKeyEd25519().verify(sig, msgBytes);
                if (!ok)
                    return new Outcome(null, new ValidationError("Message signed is not correct ".concat(request)));
                signatureBase58 = Base58.encodeNoCheck(sig);
                Map signatureMap = new LinkedHashMap<>();
                signatureMap.put("signature", JsonElementKt.JsonPrimitive(signatureBase58));
                return new Outcome(new JsonObject(signatureMap).toString(), null);
            case 6:
                Object parseResult;
                try {
                    Result.Companion defaults = Result.Companion;
                    // A throwable from parsing is caught and kept as a TaskFailure in place of the
                    // parsed value, so that the exception check below can report its message.
                    parseResult = TransactionParser.parse(request);
                } catch (Throwable th) {
                    Result.Companion defaults2 = Result.Companion;
                    parseResult = new TaskFailure(th);
                }
                Object result = parseResult;
                Throwable th2 = Result.exceptionOrNull(result);
                if (th2 != null)
                    return new Outcome(null, new ProcessingError("Invalid transaction: " + th2.getMessage()));
                ValuePair signed = ((SolanaTransaction) result).signWith(account);
                // A null from signWith is reported as a ValidationError naming the account's
                // public key in base58.
                if (signed == null)
                    return new Outcome(null, new ValidationError("The transaction does not require a signature from " + Base58.encodeNoCheck(account.privateKey.getPublicKeyEd25519().data())));
                ValuePair tuple = signed;
                SolanaTransaction t = (SolanaTransaction) tuple.primary;
                byte[] signature = (byte[]) tuple.secondary;
                signatureBase58 = Base58.encodeNoCheck(signature);
                String transactionBase64 = Base64.encode(t.serialize());
                // LinkedHashMap keeps insertion order, so the JSON lists signature before
                // transaction.
                Map map = new LinkedHashMap<>();
                map.put("signature", JsonElementKt.JsonPrimitive(signatureBase58));
                map.put("transaction", JsonElementKt.JsonPrimitive(transactionBase64));
                JsonObject json = new JsonObject(map);
                String jsonString = json.toString();
                return new Outcome(jsonString, null);
            default:
                return new Outcome(null, new UnsupportedTypeError("Message Type: " + type));
        }
    }
}
