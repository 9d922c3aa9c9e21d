/*
 * Constant tables for encoding typed structured data. The three field lists give name and type
 * pairs for a domain, a batch and a single call; the batch's calls field refers to the Call type
 * that callFields describes. A byte prefix and two value patterns sit alongside them.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.text.Regex;

public abstract class Eip712Types {
    public static final List batchFields;
    public static final List callFields;
    public static final List domainFields;
    public static final Regex hexPattern;
    public static final byte[] prefix;
    public static final Regex uintPattern;

    static {
        prefix = new byte[]{(byte) 120, (byte) 33, (byte) 0, (byte) 1};
        // Allows 1 to 78 decimal digits, since 2^256 − 1, the largest uint256 value, has 78
        // digits.
        uintPattern = new Regex("[0-9]{1,78}");
        // Accepts only pairs of lowercase hex digits, so a match has even length; the empty string
        // also fits.
        hexPattern = new Regex("([0-9a-f]{2})*");
        domainFields = ListUtils.listOf(new Pair[]{TuplesKt.to("name", "string"), TuplesKt.to("version", "string"), TuplesKt.to("chainId", "uint256"), TuplesKt.to("verifyingContract", "address"), TuplesKt.to("salt", "bytes32")});
        batchFields = ListUtils.listOf(new Pair[]{TuplesKt.to("mode", "bytes32"), TuplesKt.to("calls", "Call[]"), TuplesKt.to("nonce", "uint256"), TuplesKt.to("deadline", "uint256")});
        callFields = ListUtils.listOf(new Pair[]{TuplesKt.to("target", "address"), TuplesKt.to("value", "uint256"), TuplesKt.to("data", "bytes")});
    }
}
