/*
 * Transfer request signed through SignedRequest: it holds account, API key and market indexes, an
 * index, an expiry, a nonce and an attributes map, serializes them to one JSON object with the
 * signature included, and reports transaction type 15. validate checks the attributes first and
 * then the numeric fields in a fixed order, calling ErrorLogger.reject and returning at the first
 * failure, so one call issues at most one rejection from its own checks. toJson runs none of these
 * checks itself.
 */
package unnamed;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;

import java.util.LinkedHashMap;
import java.util.Map;

public final class L2TransferTx extends SignedRequest {

    public final long accountIndex;
    public final int apiKeyIndex;
    public final short marketIndex;
    public final long index;
    public final long expiredAt;
    public final long nonce;
    /**
     * Kept as the LinkedHashMap the constructor receives, with no copy made here, so later changes
     * to the caller's map are seen by later validate and toJson calls.
     */
    public final Map l2TxAttributes;

    public L2TransferTx(long accountIndex, int apiKeyIndex, short marketIndex, long index, long expiredAt, long nonce, LinkedHashMap l2TxAttributes) {
        super();
        this.accountIndex = accountIndex;
        this.apiKeyIndex = apiKeyIndex;
        this.marketIndex = marketIndex;
        this.index = index;
        this.expiredAt = expiredAt;
        this.nonce = nonce;
        this.l2TxAttributes = l2TxAttributes;
    }

    @Override
    public final String toJson() {
        // The JsonObject serializer with ParamChecks.defaultSerializer turns the whole request
        // into a single JSON object string.
        Json defaultSerializer = ParamChecks.defaultSerializer;
        KSerializer jsonElementSerializer = (KSerializer) JsonObject.Companion.serializer();
        JsonObjectBuilder objBuilder = new JsonObjectBuilder();
        // Keys are capitalized wire names; longs go through CodecUtils.addLong and ints, including
        // the short market index widened to int, through ProtoSizes.addInt.
        CodecUtils.addLong(this.accountIndex, objBuilder, "AccountIndex");
        ProtoSizes.addInt(this.apiKeyIndex, objBuilder, "ApiKeyIndex");
        ProtoSizes.addInt(this.marketIndex, objBuilder, "MarketIndex");
        CodecUtils.addLong(this.index, objBuilder, "Index");
        CodecUtils.addLong(this.expiredAt, objBuilder, "ExpiredAt");
        // Nonce is written directly as a JSON number primitive rather than through the helpers.
        objBuilder.put("Nonce", JsonElementKt.JsonPrimitive(this.nonce));
        // Sig is read from the inherited signature() at the moment toJson runs.
        objBuilder.put("Sig", this.signature());
        objBuilder.put("L2TxAttributes", ParamChecks.toUnboxedMap(this.l2TxAttributes));
        JsonObject fields = objBuilder.build();
        return defaultSerializer.encodeToString(jsonElementSerializer, fields);
    }

    @Override
    public final int getTxType() {
        // Constant for every instance; it does not depend on any field.
        return 15;
    }

    @Override
    public final void validate() throws WrappedException2 {
        // Attribute checks run before any numeric range check.
        OrderAttributes.validateAttributes(this.l2TxAttributes);
        // Bounds -1 and 281474976710654 go to ParamChecks.checkInRange along with the message used
        // on failure.
        ParamChecks.checkInRange("account index out of range", this.accountIndex, -1L, 281474976710654L);
        // The int API key index is widened to long to share the same range check, with bounds 0
        // and 254.
        ParamChecks.checkInRange("api key index out of range", (long) this.apiKeyIndex, 0L, 254L);
        long index = this.index;
        long MAX_ORDER_INDEX = 281474976710655L;
        // An index below 1 is rejected here; e.g. 0 fails and stops validation before the nonce is
        // checked.
        if (index < 1L && index < 281474976710656L) {
            ErrorLogger.reject("order index too low");
            return;
        }
        // Because both comparisons must hold, only an index above 1152921504606846975 is rejected
        // as too high; e.g. 281474976710656 passes this test.
        if (index > MAX_ORDER_INDEX && index > 1152921504606846975L) {
            ErrorLogger.reject("order index too high");
            return;
        }
        // Nonce is checked before expiry, so a negative nonce reports "nonce too low" even when
        // expiredAt is also out of range.
        if (nonce >= 0) {
            long expiredAt = this.expiredAt;
            // expiredAt must lie between 0 and MAX_ORDER_INDEX inclusive; e.g. -1 or
            // 281474976710656 is rejected.
            if (expiredAt >= 0 && expiredAt <= MAX_ORDER_INDEX) {
                return;
            }
            ErrorLogger.reject("invalid expiredAt");
            return;
        }
        ErrorLogger.reject("nonce too low");
    }
}
