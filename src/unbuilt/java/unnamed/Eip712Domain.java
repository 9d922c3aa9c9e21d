/*
 * Holds an EIP-712 typed-data request split into type definitions, the primary type name, the
 * domain object and the message object, and reads validated fields from the domain JSON. Each
 * getter returns null rather than throwing when a field is absent, has the wrong JSON shape, or is
 * out of range. DOMAIN_FIELDS lists the five standard domain entries in order, each with its
 * Solidity type.
 */
package unnamed;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.text.Regex;

public final class Eip712Domain {
   public final LinkedHashMap types;
   public final String primaryType;
   public final JsonObject domainValues;
   public final JsonObject messageValues;
   public static final Json ENCODER = Codecs.create(new FunctionDispatcher((byte)11));
   public static final Regex ADDRESS_PATTERN = new Regex("^0x[0-9a-f]{40}$");
   public static final List DOMAIN_FIELDS;


   public Eip712Domain(LinkedHashMap types, String primaryType, JsonObject domainValues, JsonObject messageValues, String rawMessage) {
      this.types = types;
      this.primaryType = primaryType;
      this.domainValues = domainValues;
      this.messageValues = messageValues;
   }

   public final Long getChainId() {
      // A missing key yields null, and conversion failures from TypedDataUtils are also turned
      // into null below.
      JsonElement value = (JsonElement)this.domainValues.get("chainId");
      if (value == null) {
         return null;
      } else {
         BigInteger chainId;
         try {
            chainId = TypedDataUtils.toBigInteger(value);
         } catch (IllegalArgumentException e) {
            return null;
         }

         // Only positive ids that fit in a signed long are accepted
         if (chainId.signum() <= 0 || chainId.bitLength() >= 64) {
            chainId = null;
         }

         return chainId == null ? null : chainId.longValue();
      }
   }

   // Returns the lower-cased contract address if it is a 20-byte hex address
   public final String getVerifyingContract() {
      JsonElement value = (JsonElement)this.domainValues.get("verifyingContract");
      if (value == null) {
         return null;
      } else {
         JsonPrimitive tag = value instanceof JsonPrimitive ? (JsonPrimitive)value : null;
         if (tag == null) {
            return null;
         } else {
            String address = JsonElementKt.getContentOrNull(tag);
            if (address == null) {
               return null;
            } else {
               // Lower-casing first lets mixed-case and 0X-prefixed input match the
               // lower-case-only pattern, so any address returned is lower-case.
               address = address.toLowerCase(Locale.ROOT);
               return ADDRESS_PATTERN.matches((CharSequence)address) ? address : null;
            }
         }
      }
   }

   static {
      List fields = ListUtilsKmp.listOf(new Eip712Field[]{new Eip712Field("name", "string"), new Eip712Field("version", "string"), new Eip712Field("chainId", "uint256"), new Eip712Field("verifyingContract", "address"), new Eip712Field("salt", "bytes32")});
      DOMAIN_FIELDS = fields;
   }
}
