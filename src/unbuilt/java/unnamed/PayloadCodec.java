/*
 * Converts between lists of signable payloads and a JSON operation string. buildPayload writes an
 * object holding the id and a payloads array, one object per payload with id, type, chain_id,
 * version, an optional typed fee and meta. It then wraps the id, the JSON text and the given list
 * in an Operation2. parsePayload goes the other way through PayloadParser and reports failure
 * inside a PayloadResult instead of throwing. Fee numbers are written as base-10 strings.
 */
package unnamed;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class PayloadCodec {

   public static Operation2 buildPayload(String id, List payloads) {
      // Both arguments must be non-null; getClass throws NullPointerException otherwise.
      id.getClass();
      payloads.getClass();
      // LinkedHashMap keeps insertion order, so id is written before payloads in the output text.
      LinkedHashMap root = new LinkedHashMap();
      JsonFields.putString(id, "id", root);
      ArrayList entries = new ArrayList();

      for (SignablePayload payload : (List<SignablePayload>)payloads) {
         JsonObjectBuilder builder = new JsonObjectBuilder();
         JsonElementBuildersKt.put(builder, "id", payload.id);
         JsonElementBuildersKt.put(builder, "type", payload.type.value);
         JsonElementBuildersKt.put(builder, "chain_id", payload.chain.chainId());
         ProtoSizes.putValue(payload.version, builder, "version");
         AccountProvider fee = payload.fee;
         // A null fee, or one that is an ExecutionContext, leaves the entry without a fee key.
         if (fee != null) {
            JsonObject feeJson = null;
            if (!(fee instanceof ExecutionContext)) {
               // A Value fee becomes type value with asset_id and data.amount; for example, an
               // amount of 1500 is written as the string "1500".
               if (fee instanceof Value) {
                  Value assetAmount = (Value)fee;
                  LinkedHashMap feeFields = new LinkedHashMap();
                  JsonFields.putString("value", "type", feeFields);
                  JsonPrimitive value = JsonElementKt.JsonPrimitive(assetAmount.getAsset().getId());
                  value.getClass();
                  feeFields.put("asset_id", value);
                  LinkedHashMap data = new LinkedHashMap();
                  value = JsonElementKt.JsonPrimitive(assetAmount.getAmount().toString(10));
                  value.getClass();
                  data.put("amount", value);
                  feeFields.put("data", new JsonObject(data));
                  feeJson = new JsonObject(feeFields);
               } else if (fee instanceof Gas) {
                  Gas gasInfo = (Gas)fee;
                  LinkedHashMap feeFields = new LinkedHashMap();
                  JsonFields.putString("gas", "type", feeFields);
                  JsonPrimitive assetId = JsonElementKt.JsonPrimitive(gasInfo.asset.getId());
                  assetId.getClass();
                  feeFields.put("asset_id", assetId);
                  LinkedHashMap data = new LinkedHashMap();
                  JsonPrimitive value = JsonElementKt.JsonPrimitive(gasInfo.limit.toString(10));
                  value.getClass();
                  data.put("limit", value);
                  value = JsonElementKt.JsonPrimitive(gasInfo.price.toString(10));
                  value.getClass();
                  data.put("price", value);
                  feeFields.put("data", new JsonObject(data));
                  feeJson = new JsonObject(feeFields);
               } else {
                  // Any other fee type ends in Unreachable.fail and makes buildPayload return
                  // null.
                  if (!(fee instanceof Eip1559Fee)) {
                     Unreachable.fail();
                     return null;
                  }

                  Eip1559Fee eip1559Fee = (Eip1559Fee)fee;
                  LinkedHashMap feeFields = new LinkedHashMap();
                  // The eip1559 fee maps limit, maxPrice and minerPrice to the limit,
                  // max_fee_per_gas and max_priority_fee_per_gas keys.
                  JsonFields.putString("eip1559", "type", feeFields);
                  JsonPrimitive value = JsonElementKt.JsonPrimitive(eip1559Fee.asset.getId());
                  value.getClass();
                  feeFields.put("asset_id", value);
                  LinkedHashMap data = new LinkedHashMap();
                  value = JsonElementKt.JsonPrimitive(eip1559Fee.limit.toString(10));
                  value.getClass();
                  data.put("limit", value);
                  value = JsonElementKt.JsonPrimitive(eip1559Fee.maxPrice.toString(10));
                  value.getClass();
                  data.put("max_fee_per_gas", value);
                  value = JsonElementKt.JsonPrimitive(eip1559Fee.minerPrice.toString(10));
                  value.getClass();
                  data.put("max_priority_fee_per_gas", value);
                  feeFields.put("data", new JsonObject(data));
                  feeJson = new JsonObject(feeFields);
               }
            }

            if (feeJson != null) {
               builder.put(feeJson, "fee");
            }
         }

         // meta is written for every payload, after any fee, through MoneyJsonUtils.
         builder.put(MoneyJsonUtils.toJson(payload.meta), "meta");
         entries.add(builder.build());
      }

      root.put("payloads", new JsonArray(entries));
      String json = (new JsonObject(root)).toString();
      // The payloads argument itself, not a rebuilt list, is passed to Operation2.
      return new Operation2(id, json, payloads);
   }

   public static PayloadResult parsePayload(String id, String json) {
      // Null arguments throw here, outside the try, so they are not turned into a PayloadResult.
      id.getClass();
      json.getClass();

      PayloadResult result;
      try {
         // lets the ParseError catch below compile
         if (false) {
            throw (ParseError)null;
         }

         ArrayList payloads = PayloadParser.parsePayloads(id, json);
         // A parse that yields no payloads counts as an error: the result holds an
         // OperationMetaException built from the id.
         if (payloads.isEmpty()) {
            OperationMetaException error = new OperationMetaException(id, (byte)0);
            return new PayloadResult(null, error);
         }

         // On success the Operation2 keeps the input JSON text rather than re-serializing the
         // parsed list.
         Operation2 operation = new Operation2(id, json, payloads);
         return new PayloadResult(operation, null);
      } catch (ParseError error) {
         result = new PayloadResult(null, error);
      } catch (Exception e) {
         OperationMetaException error = new OperationMetaException((Throwable)e);
         result = new PayloadResult(null, error);
      }

      return result;
   }

   /**
    * Returns the shared PayloadSerializer instance.
    */
   public final KSerializer serializer() {
      return PayloadSerializer.INSTANCE;
   }
}
