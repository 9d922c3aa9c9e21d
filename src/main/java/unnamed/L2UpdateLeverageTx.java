/*
 * Signed request that changes the initial margin fraction for one market of an account, turned
 * into a JSON object and checked by validate. toJson writes the fields under fixed capitalized
 * keys, adds the signature from the superclass and the attribute map, then encodes the object with
 * the shared serializer from ParamChecks.
 */
package unnamed;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;

import java.util.LinkedHashMap;
import java.util.Map;

public final class L2UpdateLeverageTx extends SignedRequest {
    public final long accountIndex;
    public final int apiKeyIndex;
    public final short marketIndex;
    public final int initialMarginFraction;
    public final Map l2TxAttributes;
    public final long expiredAt;
    public final long nonce;

    /**
     * The arguments come in a different order from the fields: expiredAt and nonce come before the
     * attribute map.
     */
    public L2UpdateLeverageTx(long accountIndex, int apiKeyIndex, short marketIndex, int initialMarginFraction, long expiredAt, long nonce, LinkedHashMap l2TxAttributes) {
        this.accountIndex = accountIndex;
        this.apiKeyIndex = apiKeyIndex;
        this.marketIndex = marketIndex;
        this.initialMarginFraction = initialMarginFraction;
        this.expiredAt = expiredAt;
        this.nonce = nonce;
        this.l2TxAttributes = l2TxAttributes;
    }

    @Override
    public final String toJson() {
        Json jsonDecoder = ParamChecks.defaultSerializer;
        KSerializer serializer = (KSerializer) JsonObject.Companion.serializer();
        JsonObjectBuilder builder = new JsonObjectBuilder();

        CodecUtils.addLong(this.accountIndex, builder, "AccountIndex");
        ProtoSizes.addInt(this.apiKeyIndex, builder, "ApiKeyIndex");
        ProtoSizes.addInt(this.marketIndex, builder, "MarketIndex");
        builder.put("InitialMarginFraction", JsonElementKt.JsonPrimitive(this.initialMarginFraction));
        // MarginMode is written as 1 on every call, and no field feeds it.
        builder.put("MarginMode", JsonElementKt.JsonPrimitive(1));

        CodecUtils.addLong(this.expiredAt, builder, "ExpiredAt");
        builder.put("Nonce", JsonElementKt.JsonPrimitive(this.nonce));
        builder.put("Sig", signature());
        builder.put("L2TxAttributes", ParamChecks.toUnboxedMap(this.l2TxAttributes));

        return jsonDecoder.encodeToString(serializer, builder.build());
    }

    @Override
    public final int getTxType() {
        // Fixed type code 20 for this kind of request.
        return 20;
    }

    @Override
    public final void validate() throws WrappedException2 {
        OrderAttributes.validateAttributes(l2TxAttributes);
        ParamChecks.checkInRange("account index out of range", accountIndex, -1, 281474976710654L);
        ParamChecks.checkInRange("api key index out of range", apiKeyIndex, 0, 254L);
        int initialMarginFraction = this.initialMarginFraction;
        // The fraction must lie between 1 and 10000. For example, 0 logs "too low" and 10001 logs
        // "too high", and in both cases validate returns without checking the nonce and expiry.
        if (initialMarginFraction <= 0) {
            ErrorLogger.log("initial margin fraction too low");
            return;
        }
        if (initialMarginFraction > 10000) {
            ErrorLogger.log("initial margin fraction too high");
            return;
        }
        // This is reached only when the margin fraction has passed both bounds.
        ParamChecks.checkNonceAndExpiry(this.nonce, this.expiredAt);
    }
}
