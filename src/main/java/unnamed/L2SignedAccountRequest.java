/*
 * Signed request of transaction type 8 carrying an account index, API key index, public key, memo,
 * expiry, nonce and a map of L2 transaction attributes. validate checks the attribute map, both
 * index ranges, nonce with expiry, and the key length. toJson builds one JSON object from these
 * fields plus the signature from the base class and encodes it with the shared default serializer
 * from ParamChecks. Callers would normally run validate before toJson, since toJson itself checks
 * nothing.
 */
package unnamed;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class L2SignedAccountRequest extends SignedRequest {
    public final long accountIndex;
    public final int apiKeyIndex;
    public final long expiredAt;
    public final long nonce;
    public final Map l2TxAttributes;
    public String memo;
    public final byte[] publicKey;

    public L2SignedAccountRequest(long accountIndex, int apiKeyIndex, byte[] publicKey, long expiredAt, long nonce, LinkedHashMap l2TxAttributes) {
        this.accountIndex = accountIndex;
        this.apiKeyIndex = apiKeyIndex;
        this.expiredAt = expiredAt;
        this.nonce = nonce;
        this.l2TxAttributes = l2TxAttributes;
        // Memo starts empty and is the only mutable field, so it can be set after construction and
        // before toJson.
        this.memo = "";
        // The key is copied so later writes to the caller's array cannot change the signed
        // request.
        this.publicKey = Arrays.copyOf(publicKey, publicKey.length);
    }

    @Override
    public final String toJson() {
        Json json = ParamChecks.defaultSerializer;
        KSerializer serializer = (KSerializer) JsonObject.Companion.serializer();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        CodecUtils.addLong(this.accountIndex, builder, "AccountIndex");
        ProtoSizes.addInt(this.apiKeyIndex, builder, "ApiKeyIndex");
        // The public key bytes go into the JSON as base64 text.
        builder.put("", JsonElementKt.JsonPrimitive(okio.ByteString.of(this.publicKey).base64()));
        JsonElementBuildersKt.put(builder, "", this.memo);
        CodecUtils.addLong(this.expiredAt, builder, "ExpiredAt");
        builder.put("Nonce", JsonElementKt.JsonPrimitive(this.nonce));
        // The signature comes from the base class at serialization time, so it reflects whatever
        // state the base holds when toJson runs.
        builder.put("", this.signature());
        // Attributes are unboxed into a JSON-compatible map before insertion.
        builder.put("L2TxAttributes", ParamChecks.toUnboxedMap(this.l2TxAttributes));
        return json.encodeToString(serializer, builder.build());
    }

    @Override
    public final int getTxType() {
        return 8;
    }

    @Override
    public final void validate() throws WrappedException2 {
        OrderAttributes.validateAttributes(this.l2TxAttributes);
        // Account index must lie between -1 and 281474976710654 as checked by checkInRange.
        ParamChecks.checkInRange("account index out of range", this.accountIndex, -1L, 281474976710654L);
        // API key index must lie between 0 and 254.
        ParamChecks.checkInRange("api key index out of range", this.apiKeyIndex, 0L, 254L);
        ParamChecks.checkNonceAndExpiry(this.nonce, this.expiredAt);
        // Only a key of exactly 40 bytes passes; any other length raises through ErrorLogger.
        if (this.publicKey.length != 40) {
            ErrorLogger.raise("invalid public key");
        }
    }
}
