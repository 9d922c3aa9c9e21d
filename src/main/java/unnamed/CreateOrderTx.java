/*
 * Holds the fields of an order-creation transaction, writes them with the signature into a JSON
 * object, and checks them before use. The constructor narrows reduce-only to a boolean but keeps
 * the raw time-in-force integer, which both toJson and validate read. toJson writes unsigned views
 * of price and trigger price. validate runs general range checks, then per-order-type rules, and
 * stops at the first failed check after passing its message to ErrorLogger.fail.
 */
package unnamed;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.KSerializer;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateOrderTx extends SignedRequest {
	// Creates a new order.
	public final long accountIndex; // Account index
	public final int apiKeyIndex; // Api key index
	public final short marketIndex; // Market's index
	/**
	 * Zero is accepted; any other value must lie in 1 to 2^48 − 1, as validate checks.
	 */
	public final long clientOrderIndex;
	public final long baseAmount; // Amount of base asset
	public final int price; // Price, read as unsigned 32-bit
	public final int isAsk; // 1 if it is an ask, 0 if it is a bid
	public final int type; // order type (0 to 6)
	/**
	 * Derived from the raw value, so 1 and 2 both become true; serialization and validation read
	 * timeInForceValue instead.
	 */
	public final boolean timeInForce; // order time in force
	private final int timeInForceValue; // order time in force, as given
	public final boolean reduceOnly; // 1 if this is only reducing position, 0 otherwise
	public final int triggerPrice; // trigger price, read as unsigned 32-bit
	public final long orderExpiry; // expiration of the order
	public final long expiredAt; // expiration of transaction
	public final long nonce; // transaction nonce
	/**
	 * Extra attributes, checked first by OrderAttributes.validateAttributes and written under
	 * L2TxAttributes.
	 */
	public final Map<Integer, Long> l2TxAttributes;

	public CreateOrderTx(
		long accountIndex,
		int apiKeyIndex,
		short marketId,
		long clientOrderIndex,
		long baseAmount,
		int orderPrice,
		int askFlag,
		int orderType,
		int timeInForce,
		int reduceOnly,
		int triggerPrice,
		long expiryTime,
		long expiredAt,
		long nonce,
		LinkedHashMap l2TxAttributes
	) {
		this.accountIndex = accountIndex;
		this.apiKeyIndex = apiKeyIndex;
		this.marketIndex = marketId;
		this.clientOrderIndex = clientOrderIndex;
		this.baseAmount = baseAmount;
		this.price = orderPrice;
		this.isAsk = askFlag;
		this.type = orderType;
		// Any nonzero input becomes true; the given value is kept for serializing and validating.
		this.timeInForce = timeInForce != 0;
		this.timeInForceValue = timeInForce;
		// Any nonzero input becomes true, so JSON carries 1 for ReduceOnly whether 1 or 5 was
		// given.
		this.reduceOnly = reduceOnly != 0;
		this.triggerPrice = triggerPrice;
		this.orderExpiry = expiryTime;
		this.expiredAt = expiredAt;
		this.nonce = nonce;
		this.l2TxAttributes = l2TxAttributes;
	}

	@Override
	public final String toJson() {
		Json json = ParamChecks.defaultSerializer;
		KSerializer serializer = (KSerializer) JsonObject.Companion.serializer();
		JsonObjectBuilder builder = new JsonObjectBuilder();
		CodecUtils.addLong(accountIndex, builder, "AccountIndex");
		ProtoSizes.addInt(apiKeyIndex, builder, "ApiKeyIndex");
		ProtoSizes.addInt(marketIndex, builder, "MarketIndex");
		CodecUtils.addLong(clientOrderIndex, builder, "ClientOrderIndex");
		CodecUtils.addLong(baseAmount, builder, "BaseAmount");
		// Masking reads the int as unsigned: a stored price of -1 is written as 4294967295.
		CodecUtils.addLong(price & 0xffffffffL, builder, "Price");
		ProtoSizes.addInt(isAsk, builder, "IsAsk");
		ProtoSizes.addInt(type, builder, "Type");
		// The raw integer is written, so time in force 2 stays 2 rather than collapsing to the
		// boolean.
		ProtoSizes.addInt(timeInForceValue, builder, "TimeInForce");
		ProtoSizes.addInt(reduceOnly ? 1 : 0, builder, "ReduceOnly");
		CodecUtils.addLong(triggerPrice & 0xffffffffL, builder, "TriggerPrice");
		CodecUtils.addLong(orderExpiry, builder, "OrderExpiry");
		CodecUtils.addLong(expiredAt, builder, "ExpiredAt");
		builder.put("Nonce", JsonElementKt.JsonPrimitive(nonce));
		// Embeds whatever signature() returns at the moment toJson is called.
		builder.put("Sig", signature());
		builder.put("L2TxAttributes", ParamChecks.toUnboxedMap(l2TxAttributes));
		// Keys keep insertion order and are encoded with the shared default serializer.
		return json.encodeToString(serializer, builder.build());
	}

	@Override
	public final int getTxType() {
		// Fixed code for this transaction kind, the same for every instance.
		return 14;
	}

	@Override
	public final void validate() throws WrappedException2 {
		// Attribute checks run before any field check.
		OrderAttributes.validateAttributes(l2TxAttributes);
		// Accepts -1 through 2^48 − 2.
		ParamChecks.checkInRange("account index out of range", accountIndex, -1L, 281474976710654L);
		ParamChecks.checkInRange("api key index out of range", apiKeyIndex, 0L, 254L);
		long orderIndex = clientOrderIndex;
		// Zero skips the range check; otherwise the value must be 1 to 2^48 − 1, so a negative
		// index fails as too low.
		if ((orderIndex != 0L)) {
			if (!(orderIndex >= (long) 1)) {
				ErrorLogger.fail("client order index too low");
				return;
			}
			if (!(orderIndex <= 281474976710655L)) {
				ErrorLogger.fail("client order index too high");
				return;
			}
		}
		long amount = baseAmount;
		boolean reduce = reduceOnly;
		// A zero base amount is allowed only for reduce-only orders; for example, amount 0 with
		// reduceOnly false fails here.
		if (!(reduce || amount != 0L)) {
			ErrorLogger.fail("base amount too low");
			return;
		}
		// Negative amounts fail with the same message.
		if (((amount != 0L) && (amount < (long) 1))) {
			ErrorLogger.fail("base amount too low");
			return;
		}
		if ((amount <= 281474976710655L)) {
			// Unsigned view of price, so only a stored 0 fails the lower bound.
			long priceValue = price & 0xffffffffL;
			if ((priceValue >= (long) 1)) {
				if ((priceValue <= 4294967295L)) {
					int ask = isAsk;
					if (!(ask == 0 || ask == 1)) {
						ErrorLogger.fail("invalid isAsk");
						return;
					}
					int tif = timeInForceValue;
					if (!(tif == 0 || tif == 1 || tif == 2)) {
						ErrorLogger.fail("invalid time in force");
						return;
					}
					if (reduce && !reduce) {
						ErrorLogger.fail("invalid reduce only");
						return;
					}
					long expiry = orderExpiry;
					// Accepts any non-negative expiry; a negative one falls through to invalid
					// order expiry.
					if ((((expiry >= (long) 1) && (expiry <= Long.MAX_VALUE)) || expiry == 0L)) {
						long trigger = triggerPrice & 0xffffffffL;
						// Per-type rules on time in force, trigger and expiry. For example, type 0
						// with time in force 0 needs expiry 0, while type 0 with time in force 1
						// or 2 needs a nonzero expiry; neither may set a trigger.
						switch (type) {
							case 0: {
								if ((trigger != 0L)) {
									ErrorLogger.fail("invalid trigger price");
									return;
								}
								if ((tif == 0) && (expiry != 0L)) {
									ErrorLogger.fail("invalid order expiry");
									return;
								}
								if ((tif != 0) && (expiry == 0L)) {
									ErrorLogger.fail("invalid order expiry");
									return;
								}
								break;
							}
							// Needs time in force 0, no expiry and no trigger.
							case 1: {
								if (tif != 0) {
									ErrorLogger.fail("invalid time in force");
									return;
								}
								if (!(expiry == 0L)) {
									ErrorLogger.fail("invalid order expiry");
									return;
								}
								if (!(trigger == 0L)) {
									ErrorLogger.fail("invalid trigger price");
									return;
								}
								break;
							}
							// Both types need time in force 0 and a nonzero trigger and expiry.
							case 2:
							case 4: {
								if (tif != 0) {
									ErrorLogger.fail("invalid time in force");
									return;
								}
								if (!(trigger != 0L)) {
									ErrorLogger.fail("invalid trigger price");
									return;
								}
								if (!(expiry != 0L)) {
									ErrorLogger.fail("invalid order expiry");
									return;
								}
								break;
							}
							// Any time in force from 0 to 2 passes; trigger and expiry must both
							// be nonzero.
							case 3:
							case 5: {
								if (!(trigger != 0L)) {
									ErrorLogger.fail("invalid trigger price");
									return;
								}
								if (!(expiry != 0L)) {
									ErrorLogger.fail("invalid order expiry");
									return;
								}
								break;
							}
							// Needs time in force 1, no trigger and a nonzero expiry.
							case 6: {
								if (tif != 1) {
									ErrorLogger.fail("invalid time in force");
									return;
								}
								if (!(trigger == 0L)) {
									ErrorLogger.fail("invalid trigger price");
									return;
								}
								if (!(expiry != 0L)) {
									ErrorLogger.fail("invalid order expiry");
									return;
								}
								break;
							}
							// Types outside 0 to 6 are rejected.
							default: {
								ErrorLogger.fail("invalid order type");
								return;
							}
						}
						if ((((trigger >= (long) 1) && (trigger <= 4294967295L)) || trigger == 0L)) {
							// Nonce must be non-negative and expiredAt must lie in 0 to 2^48 − 1;
							// passing both ends validation with nothing reported.
							if ((nonce >= (long) 0)) {
								long expiredAtValue = expiredAt;
								if (!((expiredAtValue >= (long) 0) && (expiredAtValue <= 281474976710655L))) {
									ErrorLogger.fail("invalid expiredAt");
									return;
								}
								return;
							}
							ErrorLogger.fail("nonce too low");
							return;
						}
						ErrorLogger.fail("invalid trigger price");
						return;
					}
					ErrorLogger.fail("invalid order expiry");
					return;
				}
				ErrorLogger.fail("price too high");
				return;
			}
			ErrorLogger.fail("price too low");
			return;
		}
		ErrorLogger.fail("base amount too high");
	}
}
