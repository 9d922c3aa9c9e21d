/*
 * Constants and a helper for building typed structured data. They include patterns for byte
 * indexes, 32-byte hex strings and unsigned decimal integers, plus the ordered field lists of the
 * domain, execute and call types, and zero-padded hex encoding.
 */
package unnamed;

import java.math.BigInteger;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TypedData {
   public static final IntRange byteIndexRange = new IntRange(0, 254);
   /**
    * Exactly 64 lowercase hex digits, which encodes 32 bytes; uppercase digits do not match.
    */
   public static final Regex bytes32HexRegex = new Regex("[0-9a-f]{64}");
   /**
    * At most 78 digits, which is the decimal length of the largest 256-bit value.
    */
   public static final Regex uintDecimalRegex = new Regex("[0-9]{1,78}");
   // Type fields as (name, type) pairs.
   public static final List domainTypeFields = CollectionsKt.listOf(new Pair[]{TuplesKt.to("name", "string"), TuplesKt.to("version", "string"), TuplesKt.to("chainId", "uint256"), TuplesKt.to("verifyingContract", "address"), TuplesKt.to("salt", "bytes32")});
   /**
    * The "Call[]" type refers to the Call type whose fields are listed in callTypeFields.
    */
   public static final List executeTypeFields = CollectionsKt.listOf(new Pair[]{TuplesKt.to("mode", "bytes32"), TuplesKt.to("calls", "Call[]"), TuplesKt.to("nonce", "uint256"), TuplesKt.to("deadline", "uint256")});
   public static final List callTypeFields = CollectionsKt.listOf(new Pair[]{TuplesKt.to("target", "address"), TuplesKt.to("value", "uint256"), TuplesKt.to("data", "bytes")});

   // Hex digits of the value, padded to 64 characters.
   public static final String toPaddedHex(BigInteger value) {
      // A negative value keeps the leading minus from toString(16), and padStart never truncates,
      // so longer output stays longer than 64 characters.
      String hex = value.toString(16);
      return StringsKt.padStart(hex, 64, '0');
   }
}
