package unnamed;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Signed order request. validate checks field ranges, and toJson writes the fields under fixed key
 * names.
 */
public final class OrderParams extends SignedRequest {
    public final long accountIndex;
    public final int apiKeyIndex;
    public final short marketIndex;
    public final long orderIndex;
    public final long baseAmount;
    public final int price;
    public final int triggerPrice;
    public final long expiredAt;
    public final long nonce;
    public final Map l2TxAttributes;

    public OrderParams(long j, int i, short s, long j2, long j3, int i2, int i3, long j4, long j5, LinkedHashMap map) {
        this.accountIndex = j;
        this.apiKeyIndex = i;
        this.marketIndex = s;
        this.orderIndex = j2;
        this.baseAmount = j3;
        this.price = i2;
        this.triggerPrice = i3;
        this.expiredAt = j4;
        this.nonce = j5;
        this.l2TxAttributes = map;
    }

    @Override
    public final int getTxType() {
        // Constant type code reported by every instance of this class.
        return 17;
    }

    @Override
    public final void validate() throws WrappedException2 {
        OrderAttributes.validateAttributes(this.l2TxAttributes);
        // The account index may be -1 up to 2^48 - 2 (281474976710654); the api key index must be
        // 0 to 254.
        ParamChecks.checkInRange("account index out of range", this.accountIndex, -1L, 281474976710654L);
        ParamChecks.checkInRange("api key index out of range", this.apiKeyIndex, 0L, 254L);
        long j = this.orderIndex;
        if (j >= 1 || j >= 281474976710656L) {
            if (j <= 281474976710655L || j <= 1152921504606846975L) {
                long j2 = this.baseAmount;
                // The base amount must be 0 to 2^48 - 1, and a negative amount fails as too low.
                if (j2 == 0 || j2 >= 1) {
                    if (j2 <= 281474976710655L) {
                        // The price is read as an unsigned 32-bit value and must be at least 1. A
                        // stored 0 is rejected, while -1 reads as 4294967295.
                        long j3 = this.price & 4294967295L;
                        if (j3 >= 1) {
                            if (j3 <= 4294967295L) {
                                long j4 = this.triggerPrice & 4294967295L;
                                if ((j4 < 1 || j4 > 4294967295L) && j4 != 0) {
                                    ErrorLogger.raise("invalid trigger price");
                                    return;
                                }
                                // The nonce must be non-negative, and expiredAt must lie between 0
                                // and 2^48 - 1.
                                if (this.nonce >= 0) {
                                    long j5 = this.expiredAt;
                                    if (j5 < 0 || j5 > 281474976710655L) {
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
        Json json = ParamChecks.defaultSerializer;
        KSerializer serializer = (KSerializer) JsonObject.Companion.serializer();
        JsonObjectBuilder v = new JsonObjectBuilder();
        CodecUtils.addLong(this.accountIndex, v, "AccountIndex");
        ProtoSizes.addInt(this.apiKeyIndex, v, "ApiKeyIndex");
        ProtoSizes.addInt(this.marketIndex, v, "MarketIndex");
        CodecUtils.addLong(this.orderIndex, v, "Index");
        CodecUtils.addLong(this.baseAmount, v, "BaseAmount");
        // Both prices are written as unsigned, so an int of -1 goes out as 4294967295, whereas
        // marketIndex keeps its sign.
        CodecUtils.addLong(this.price & 4294967295L, v, "Price");
        CodecUtils.addLong(this.triggerPrice & 4294967295L, v, "TriggerPrice");
        CodecUtils.addLong(this.expiredAt, v, "ExpiredAt");
        // The nonce goes through JsonValues.number rather than addLong, and the signature and
        // attributes follow it.
        v.put("Nonce", JsonElementKt.JsonPrimitive(Long.valueOf(this.nonce)));
        v.put("Sig", signature());
        v.put("L2TxAttributes", ParamChecks.toUnboxedMap(this.l2TxAttributes));
        return json.encodeToString(serializer, v.build());
    }
}
