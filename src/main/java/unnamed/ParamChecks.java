/*
 * Shared helpers for building and checking request parameters. They provide a lenient,
 * pretty-printing Json instance and turn maps of numbers into JSON objects. They also format longs
 * as fixed-width unsigned hex, and report out-of-range values through ErrorLogger.raise.
 */
package unnamed;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.text.StringsKt;

public abstract class ParamChecks {
   /**
    * Built once, when the class loads, with the settings from configureDefaultSerializer.
    */
   public static final Json defaultSerializer = Codecs.build(ParamChecks::configureDefaultSerializer);

   // Maps int keys to their decimal text and long values to JSON primitives.
   public static final JsonElement toUnboxedMap(Map source) {
      if (source == null) {
         return JsonNull.INSTANCE;
      } else {
         LinkedHashMap result = new LinkedHashMap();

         // Entries go into a LinkedHashMap, so the JSON keeps the source map's iteration order.
         // Keys and values must be Numbers or the casts throw, and a non-int key is narrowed by
         // intValue.
         for (Map.Entry entry : (Set<Map.Entry>)source.entrySet()) {
            int key = ((Number)entry.getKey()).intValue();
            long value = ((Number)entry.getValue()).longValue();
            String keyText = String.valueOf(key);
            JsonElement element = JsonElementKt.JsonPrimitive(value);
            result.put(keyText, element);
         }

         return new JsonObject(result);
      }
   }

   public static final String toHexLong(long value) {
      kotlin.ULong.Companion companion = kotlin.ULong.Companion;
      kotlin.text.CharsKt.checkRadix(16);
      // The long is read as unsigned, so -1 becomes sixteen 'f' digits instead of a minus sign.
      String hex = kotlin.UnsignedKt.ulongToString(value, 16);
      // Padding to 16 digits gives a fixed width: 255 becomes 0x00000000000000ff.
      hex = StringsKt.padStart(hex, 16, '0');
      return "0x".concat(hex);
   }

   public static final void checkInRange(String message, long value, long min, long max) throws WrappedException2 {
      // Both bounds are inclusive, so a value equal to min or max passes.
      if (min > value || max < value) {
         ErrorLogger.raise(message);
      }
   }

   // expiredAt must fit in 48 bits.
   public static final void checkNonceAndExpiry(long nonce, long expiredAt) throws WrappedException2 {
      if (nonce < 0L) {
         ErrorLogger.raise("nonce too low");
         // If raise returns instead of throwing, this return keeps expiredAt from being checked
         // after a nonce failure.
         return;
      }

      // Negative values also fail, so the accepted range is 0 through 2^48 - 1 inclusive.
      if (expiredAt < 0L || expiredAt > 281474976710655L) {
         ErrorLogger.raise("invalid expiredAt");
      }
   }

   private static final Unit configureDefaultSerializer(JsonBuilder builder) {
      builder.setLenient(true);
      builder.setPrettyPrint(true);
      builder.setAllowStructuredMapKeys(true);
      // During decoding, a null sent for a non-null property, or an unknown enum value, falls back
      // to the property's default.
      builder.setCoerceInputValues(true);
      return Unit.INSTANCE;
   }

   // The name TransferTransaction uses for toUnboxedMap.
   public static final JsonElement toJsonObject(Map source) {
      return toUnboxedMap(source);
   }
}
