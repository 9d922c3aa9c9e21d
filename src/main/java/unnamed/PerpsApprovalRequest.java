/*
 * Signed request that approves an integrator account with caps on its perps and spot taker and
 * maker fees until an expiry, or revokes it when all four fees are zero. validate checks the
 * attributes, indices, fee caps and the pairing of fees with expiry before nonce and expiredAt.
 * toJson writes every field, the signature from signature() and l1Sig into one JSON object. Fees
 * are stored as int but read as unsigned 32-bit values both when checked and when written.
 */
package unnamed;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.KSerializer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class PerpsApprovalRequest extends SignedRequest {
   public final long accountIndex;
   public final int apiKeyIndex;
   public final long integratorAccountIndex;
   public final int maxPerpsTakerFee;
   public final int maxPerpsMakerFee;
   public final int maxSpotTakerFee;
   public final int maxSpotMakerFee;
   public final long approvalExpiry;
   public final long expiredAt;
   public final long nonce;
   /**
    * Raw map checked by OrderAttributes.validateAttributes and emitted as L2TxAttributes through
    * ParamChecks.toUnboxedMap.
    */
   public final Map attributes;
   /**
    * The only mutable field; it starts empty and is written as L1Sig exactly as it stands when
    * toJson runs.
    */
   public String l1Sig;

   public PerpsApprovalRequest(long accountIndex, int apiKeyIndex, long integratorAccountIndex, int maxPerpsTakerFee, int maxPerpsMakerFee, int maxSpotTakerFee, int maxSpotMakerFee, long approvalExpiry, long expiredAt, long nonce, LinkedHashMap attributes) {
      this.accountIndex = accountIndex;
      this.apiKeyIndex = apiKeyIndex;
      this.integratorAccountIndex = integratorAccountIndex;
      this.maxPerpsTakerFee = maxPerpsTakerFee;
      this.maxPerpsMakerFee = maxPerpsMakerFee;
      this.maxSpotTakerFee = maxSpotTakerFee;
      this.maxSpotMakerFee = maxSpotMakerFee;
      this.approvalExpiry = approvalExpiry;
      this.expiredAt = expiredAt;
      this.nonce = nonce;
      this.attributes = attributes;
      this.l1Sig = "";
   }

   @Override
   public final String toJson() {
      // Builds a JsonObject and encodes it with ParamChecks.defaultSerializer; keys appear in the
      // order they are put.
      Json json = ParamChecks.defaultSerializer;
      KSerializer serializer = (KSerializer) JsonObject.Companion.serializer();
      JsonObjectBuilder builder = new JsonObjectBuilder();
      CodecUtils.addLong(this.accountIndex, builder, "AccountIndex");
      ProtoSizes.addInt(this.apiKeyIndex, builder, "ApiKeyIndex");
      CodecUtils.addLong(this.integratorAccountIndex, builder, "IntegratorAccountIndex");
      // Fees are unsigned 32-bit values.
      CodecUtils.addLong(this.maxPerpsTakerFee & 0xffffffffL, builder, "MaxPerpsTakerFee");
      // Masking stops sign extension: a stored -1 is written as 4294967295, not -1.
      CodecUtils.addLong(this.maxPerpsMakerFee & 0xffffffffL, builder, "MaxPerpsMakerFee");
      CodecUtils.addLong(this.maxSpotTakerFee & 0xffffffffL, builder, "MaxSpotTakerFee");
      CodecUtils.addLong(this.maxSpotMakerFee & 0xffffffffL, builder, "MaxSpotMakerFee");
      CodecUtils.addLong(this.approvalExpiry, builder, "ApprovalExpiry");
      CodecUtils.addLong(this.expiredAt, builder, "ExpiredAt");
      // Nonce is put directly as a JSON number instead of through CodecUtils.addLong.
      builder.put("Nonce", JsonElementKt.JsonPrimitive(this.nonce));
      builder.put("Sig", this.signature());
      JsonElementBuildersKt.put(builder, "L1Sig", this.l1Sig);
      builder.put("L2TxAttributes", ParamChecks.toUnboxedMap(this.attributes));
      return json.encodeToString(serializer, builder.build());
   }

   @Override
   public final int getTxType() {
      // The code StepExecutor hashes for an integrator approval.
      return 45;
   }

   @Override
   public final void validate() throws WrappedException2 {
      // Attributes are checked before any index, so an attribute error is reported first.
      OrderAttributes.validateAttributes(this.attributes);
      // Account indices run from -1 up to 281474976710654, which is 2^48 - 2; the integrator index
      // uses the same bounds.
      ParamChecks.checkInRange("account index out of range", this.accountIndex, -1L, 281474976710654L);
      ParamChecks.checkInRange("api key index out of range", this.apiKeyIndex, 0L, 254L);
      ParamChecks.checkInRange("integrator account index out of range", this.integratorAccountIndex, -1L, 281474976710654L);
      // Pairing each fee with its name lets one loop check all four and name the offending fee in
      // the message.
      Pair[] pairs = new Pair[4];
      int perpsTakerFee = this.maxPerpsTakerFee;
      pairs[0] = TuplesKt.to(perpsTakerFee, "max perps taker fee");
      int perpsMakerFee = this.maxPerpsMakerFee;
      pairs[1] = TuplesKt.to(perpsMakerFee, "max perps maker fee");
      int spotTakerFee = this.maxSpotTakerFee;
      pairs[2] = TuplesKt.to(spotTakerFee, "max spot taker fee");
      int spotMakerFee = this.maxSpotMakerFee;
      pairs[3] = TuplesKt.to(spotMakerFee, "max spot maker fee");

      for (Pair pair : ListUtils.listOf(pairs)) {
         int fee = ((Number) pair.getFirst()).intValue();
         String name = (String) pair.getSecond();
         // Compared as unsigned: a fee of -1 becomes 4294967295 and fails, while 1000000 is the
         // largest cap that passes.
         if ((fee & 0xffffffffL) > 1000000L) {
            throw new WrappedException2(ComposeErrors.concat(name, " out of range"), null);
         }
      }

      // 1 only when all four fees are zero, that is, when the request revokes approval.
      int revoking = perpsTakerFee == 0 && perpsMakerFee == 0 && spotTakerFee == 0 && spotMakerFee == 0 ? 1 : 0;
      long expiry = this.approvalExpiry;
      // A zero expiry is allowed only together with all-zero fees (a revocation).
      if (revoking == (expiry == 0L ? 1 : 0)) {
         // Nonce and expiredAt are checked only once the pairing of fees and expiry holds.
         ParamChecks.checkNonceAndExpiry(this.nonce, this.expiredAt);
         // The expiry must not exceed 281474976710655, which is 2^48 - 1; negative values fail
         // too.
         if (expiry >= 0L && expiry <= 281474976710655L) {
            return;
         }

         ErrorLogger.fail("approval expiry out of range");
         return;
      }

      ErrorLogger.fail("approval expiry must be zero only when revoking approval");
   }
}
