/*
 * Transfer request that checks its fields against fixed ranges and turns them into a JSON object
 * string. The constructor stores indices, amounts, expiry, nonce and attributes, copies the memo,
 * and starts l1Sig empty. validate runs the range checks and throws on the first failing one.
 * toJson does no checks of its own; it writes the same fields plus a fixed asset index of 3, zero
 * route types, the inherited signature and l1Sig. getTxType reports 12 for every instance.
 */
package unnamed;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TransferTransaction extends SignedRequest {
	public TransferTransaction(long fromAccountIndex, int apiKeyIndex, long toAccountIndex, long usdcAmount, long usdcFee, byte[] memo, long expiredAt, long nonce, LinkedHashMap l2TxAttributes) {
		super();
		this.fromAccountIndex = fromAccountIndex;
		this.apiKeyIndex = apiKeyIndex;
		this.toAccountIndex = toAccountIndex;
		this.amount = usdcAmount;
		this.usdcFee = usdcFee;
		this.expiredAt = expiredAt;
		this.nonce = nonce;
		this.l2TxAttributes = l2TxAttributes;
		// l1Sig is the only non-final field, so it can be set after construction; toJson writes
		// whatever it holds at that moment.
		this.l1Sig = "";
		// Copying means later writes to the caller's array do not change the stored memo; a null
		// memo throws NullPointerException here, because memo.length is read.
		this.memo = Arrays.copyOf(memo, memo.length);
	}

	public final long fromAccountIndex;
	public final int apiKeyIndex;
	public final long toAccountIndex;
	public final Map l2TxAttributes;
	public final byte[] memo;
	public final long amount;
	public final long usdcFee;
	public final long expiredAt;
	public final long nonce;
	public String l1Sig;

	@Override public final void validate() throws WrappedException2 {
		OrderAttributes.validateAttributes(l2TxAttributes);
		// The account index bounds are -1 and 281474976710654 (2^48 - 2); the same bounds apply to
		// toAccountIndex below.
		ParamChecks.checkInRange("from account index out of range", fromAccountIndex, -1L, 281474976710654L);
		ParamChecks.checkInRange("api key index out of range", apiKeyIndex, 0L, 254L);
		ParamChecks.checkInRange("to account index out of range", toAccountIndex, -1L, 281474976710654L);
		// transfers always use asset index 3
		ParamChecks.checkInRange("asset index out of range", 3L, 1L, 62L);

		// The lower and upper bounds of amount and fee are checked in separate calls so each
		// failure carries its own message; the upper bound 1152921504606846975 is 2^60 - 1.
		ParamChecks.checkInRange("transfer amount too low", this.amount, 1L, Long.MAX_VALUE);
		ParamChecks.checkInRange("transfer amount too high", this.amount, Long.MIN_VALUE, 1152921504606846975L);
		ParamChecks.checkInRange("transfer fee negative", this.usdcFee, 0L, Long.MAX_VALUE);
		ParamChecks.checkInRange("transfer fee too high", this.usdcFee, Long.MIN_VALUE, 1152921504606846975L);
		ParamChecks.checkInRange("nonce too low", this.nonce, 0L, Long.MAX_VALUE);
		// The expiry bound 281474976710655 is 2^48 - 1, one above the account index bound.
		ParamChecks.checkInRange("invalid expiredAt", this.expiredAt, 0L, 281474976710655L);
	}

	@Override public final int getTxType() {
		return 12;
	}

	@Override
	public final String toJson() {
		Json json = ParamChecks.defaultSerializer;
		KSerializer serializer = (KSerializer) JsonObject.Companion.serializer();
		JsonObjectBuilder builder = new JsonObjectBuilder();
		CodecUtils.addLong(this.fromAccountIndex, builder, "FromAccountIndex");
		ProtoSizes.addInt(apiKeyIndex, builder, "ApiKeyIndex");
		builder.put("ToAccountIndex", JsonElementKt.JsonPrimitive(toAccountIndex));
		builder.put("AssetIndex", JsonElementKt.JsonPrimitive(3));
		// Both route types share this one boxed 0.
		Integer routeType = 0;
		builder.put("FromRouteType", JsonElementKt.JsonPrimitive(routeType));
		builder.put("ToRouteType", JsonElementKt.JsonPrimitive(routeType));
		CodecUtils.addLong(this.amount, builder, "Amount");
		builder.put("USDCFee", JsonElementKt.JsonPrimitive(usdcFee));
		// memo bytes are written as unsigned numbers
		ArrayList list = new ArrayList<>();
		byte[] memo = this.memo;
		for (byte item : memo) {
			// Masking with 0xff turns a signed byte into 0 to 255, so a byte of -1 is written as
			// 255 and not as -1.
			JsonPrimitive tag = JsonElementKt.JsonPrimitive(item & 0xff);
			list.add(tag);
		}
		builder.put("Memo", new JsonArray(list));
		CodecUtils.addLong(this.expiredAt, builder, "ExpiredAt");
		builder.put("Nonce", JsonElementKt.JsonPrimitive(nonce));
		// Sig comes from the inherited signature(), so whatever that returns when toJson runs is
		// what gets written.
		builder.put("Sig", signature());
		JsonElementBuildersKt.put(builder, "L1Sig", l1Sig);
		builder.put("L2TxAttributes", ParamChecks.toJsonObject(l2TxAttributes));
		// The built object is encoded with the shared ParamChecks.defaultSerializer, through the
		// plain JsonObject serializer.
		return json.encodeToString(serializer, builder.build());
	}
}
