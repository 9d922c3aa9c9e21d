/*
 * Builds a signed USDC transfer request: the constructor stores the fields, validate checks them,
 * and toJson serializes them with the signature into one JSON object. Validation runs attribute
 * checks first, then the index ranges, then amount and direction, and only then nonce and expiry.
 * The transaction type reported to the signing base is the constant 29.
 */
package unnamed;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;

import java.util.LinkedHashMap;
import java.util.Map;

public final class L2TransferTx2 extends SignedRequest {
   public final long accountIndex;
   public final int apiKeyIndex;
   public final int direction;
   public final long expiredAt;
   public final short marketIndex;
   public final long nonce;
   /**
    * Extra transaction attributes, checked by OrderAttributes.validateAttributes and written under
    * L2TxAttributes as an unboxed map.
    */
   public final Map l2TxAttributes;
   public final long usdcAmount;

   public L2TransferTx2(
      long accountIndex, int apiKeyIndex, short marketIndex, long usdcAmount,
      int direction, long expiredAt, long nonce,
            LinkedHashMap l2TxAttributes
   ) {
      this.accountIndex = accountIndex;
      this.apiKeyIndex = apiKeyIndex;
      this.marketIndex = marketIndex;
      this.usdcAmount = usdcAmount;
      this.direction = direction;
      this.expiredAt = expiredAt;
      this.nonce = nonce;
      this.l2TxAttributes = l2TxAttributes;
   }

   @Override
   public final String toJson() {
      Json json = ParamChecks.defaultSerializer;
      // Encodes through the JsonObject serializer, so the output is a plain JSON object whose keys
      // appear in the order they are put below.
      KSerializer serializer = (KSerializer)JsonObject.Companion.serializer();
      JsonObjectBuilder builder = new JsonObjectBuilder();
      CodecUtils.addLong(this.accountIndex, builder, "AccountIndex");
      ProtoSizes.addInt(this.apiKeyIndex, builder, "ApiKeyIndex");
      // The short market index widens to int, so negative shorts stay negative in the JSON.
      ProtoSizes.addInt(this.marketIndex, builder, "MarketIndex");
      CodecUtils.addLong(this.usdcAmount, builder, "USDCAmount");
      ProtoSizes.addInt(this.direction, builder, "Direction");
      CodecUtils.addLong(this.expiredAt, builder, "ExpiredAt");
      // Nonce is written as a JSON primitive directly rather than through the CodecUtils.addLong
      // helper used for the other long fields.
      builder.put("Nonce", JsonElementKt.JsonPrimitive(this.nonce));
      // The signature comes from the base class at serialization time, so it reflects whatever
      // signature() returns when toJson is called.
      builder.put("Sig", this.signature());
      builder.put("L2TxAttributes", ParamChecks.toUnboxedMap(this.l2TxAttributes));
      return json.encodeToString(serializer, builder.build());
   }

   @Override
   public final int getTxType() {
      return 29;
   }

   @Override
   public final void validate() throws WrappedException2 {
      OrderAttributes.validateAttributes(this.l2TxAttributes);
      // The accepted account range includes -1, and its top is 281474976710654.
      ParamChecks.checkInRange("account index out of range", this.accountIndex, -1L, 281474976710654L);
      ParamChecks.checkInRange("api key index out of range", this.apiKeyIndex, 0L, 254L);
      // Amounts must be in the range 1 to 2^60 − 1. A failure here, or on direction, is logged,
      // and the nonce and expiry check below is then not reached.
      if(this.usdcAmount <= 0L) {
         ErrorLogger.log("transfer amount too low");
      } else if(this.usdcAmount > 1152921504606846975L) {
         ErrorLogger.log("transfer amount too high");
      } else if(this.direction != 0 && this.direction != 1) {
         ErrorLogger.log("invalid update margin direction");
      } else {
         ParamChecks.checkNonceAndExpiry(this.nonce, this.expiredAt);
      }
   }
}
