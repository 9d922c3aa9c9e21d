/*
 * Describes one order transaction as a SignedRequest of type 17. validate checks every field
 * except marketIndex against fixed numeric bounds, and toJson writes the fields plus the signature
 * as one JSON object. From the order index onward, the checks are nested: the first failing one is
 * reported through ErrorLogger.raise and the method returns. Both methods read only the immutable
 * fields set by the constructor.
 */
package unnamed;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderParams extends SignedRequest {
    public final long accountIndex;
    public final int apiKeyIndex;
    public final short marketIndex;
    public final long orderIndex;
    public final long baseAmount;
    /**
     * price and triggerPrice hold unsigned 32-bit values in a signed int, and both validate and
     * toJson mask them with 4294967295L before use.
     */
    public final int price;
    public final int triggerPrice;
    public final long expiredAt;
    public final long nonce;
    /**
     * Checked by OrderAttributes.validateAttributes and written through ParamChecks.toUnboxedMap;
     * the constructor only accepts a LinkedHashMap.
     */
    public final Map l2TxAttributes;

    public OrderParams(long accountIndex, int apiKeyIndex, short marketIndex, long orderIndex, long baseAmount, int price, int triggerPrice, long expiredAt, long nonce, LinkedHashMap l2TxAttributes) {
        this.accountIndex = accountIndex;
        this.apiKeyIndex = apiKeyIndex;
        this.marketIndex = marketIndex;
        this.orderIndex = orderIndex;
        this.baseAmount = baseAmount;
        this.price = price;
        this.triggerPrice = triggerPrice;
        this.expiredAt = expiredAt;
        this.nonce = nonce;
        this.l2TxAttributes = l2TxAttributes;
    }

    @Override
    public final int getTxType() {
        return 17;
    }

    @Override
    public final void validate() throws WrappedException2 {
        // The attributes, account index and API key index are checked first by helper calls, with
        // bounds -1 to 281474976710654 and 0 to 254 respectively.
        OrderAttributes.validateAttributes(this.l2TxAttributes);
        ParamChecks.checkInRange("account index out of range", this.accountIndex, -1L, 281474976710654L);
        ParamChecks.checkInRange("api key index out of range", this.apiKeyIndex, 0L, 254L);
        // Together the two tests accept an order index from 1 through 1152921504606846975. For
        // example, 0 reports order index too low, and 1152921504606846976 reports order index too
        // high.
        long index = this.orderIndex;
        if (index >= 1 || index >= 281474976710656L) {
            if (index <= 281474976710655L || index <= 1152921504606846975L) {
                // The base amount is accepted from 0 through 281474976710655, and a negative
                // amount reports base amount too low.
                long amount = this.baseAmount;
                if (amount == 0 || amount >= 1) {
                    if (amount <= 281474976710655L) {
                        // Masking reads the int as unsigned, so -1 becomes 4294967295, and a price
                        // of zero reports price too low.
                        long unsignedPrice = this.price & 4294967295L;
                        if (unsignedPrice >= 1) {
                            if (unsignedPrice <= 4294967295L) {
                                long unsignedTriggerPrice = this.triggerPrice & 4294967295L;
                                if ((unsignedTriggerPrice < 1 || unsignedTriggerPrice > 4294967295L) && unsignedTriggerPrice != 0) {
                                    ErrorLogger.raise("invalid trigger price");
                                    return;
                                }
                                // A negative nonce reports nonce too low. After that, expiredAt
                                // must lie between 0 and 281474976710655.
                                if (this.nonce >= 0) {
                                    long expiry = this.expiredAt;
                                    if (expiry < 0 || expiry > 281474976710655L) {
                                        ErrorLogger.raise("invalid expiredAt");
                                        return;
                                    }
                                    return;
                                }
                                ErrorLogger.raise("nonce too low");
                                return;
                            }
                            ErrorLogger.raise("price too high");
                            return;
                        }
                        ErrorLogger.raise("price too low");
                        return;
                    }
                    ErrorLogger.raise("base amount too high");
                    return;
                }
                ErrorLogger.raise("base amount too low");
                return;
            }
            ErrorLogger.raise("order index too high");
            return;
        }
        ErrorLogger.raise("order index too low");
    }

    @Override
    public final String toJson() {
        // Fills a JsonObject under fixed keys, then encodes it with the shared
        // ParamChecks.defaultSerializer and JsonObject's serializer.
        Json json = ParamChecks.defaultSerializer;
        KSerializer serializer = (KSerializer) JsonObject.Companion.serializer();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        CodecUtils.addLong(this.accountIndex, builder, "AccountIndex");
        ProtoSizes.addInt(this.apiKeyIndex, builder, "ApiKeyIndex");
        ProtoSizes.addInt(this.marketIndex, builder, "MarketIndex");
        CodecUtils.addLong(this.orderIndex, builder, "Index");
        CodecUtils.addLong(this.baseAmount, builder, "BaseAmount");
        // Price and TriggerPrice are written as unsigned longs, so a stored price of -2 becomes
        // 4294967294.
        CodecUtils.addLong(this.price & 4294967295L, builder, "Price");
        CodecUtils.addLong(this.triggerPrice & 4294967295L, builder, "TriggerPrice");
        CodecUtils.addLong(this.expiredAt, builder, "ExpiredAt");
        builder.put("Nonce", JsonElementKt.JsonPrimitive(Long.valueOf(this.nonce)));
        builder.put("Sig", signature());
        builder.put("L2TxAttributes", ParamChecks.toUnboxedMap(this.l2TxAttributes));
        return json.encodeToString(serializer, builder.build());
    }
}
