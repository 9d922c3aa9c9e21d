/*
 * Builds one hex string from a fixed "0x17010c68" prefix, then four fixed numbers padded by
 * HexPadding, then the stored hex. The four numbers never change, so only the stored hex varies
 * between calls.
 */
package unnamed;

import java.math.BigInteger;

import kotlin.text.StringsKt;

public final class HexArgument {
    public final String hex;

    public HexArgument(final String hex) {
        this.hex = hex;
    }

    public final String toHexString() {
        final BigInteger value = BigInteger.valueOf(281474976710655L);
        value.getClass();
        final String paddedHex = HexPadding.toPaddedHex(value);
        final BigInteger value2 = BigInteger.valueOf(3L);
        value2.getClass();
        final String paddedHex2 = HexPadding.toPaddedHex(value2);
        final BigInteger value3 = BigInteger.valueOf(96L);
        value3.getClass();
        final String paddedHex3 = HexPadding.toPaddedHex(value3);
        final BigInteger value4 = BigInteger.valueOf(40L);
        value4.getClass();
        final String paddedHex4 = HexPadding.toPaddedHex(value4);
        // Drops a leading "0x" and left-pads with zeros to 128 characters, so "0xabc" becomes 125
        // zeros then "abc". Longer input is kept whole, since padStart never truncates.
        final String paddedValue = StringsKt.padStart(StringsKt.removePrefix(this.hex, "0x"), 128, '0');
        final StringBuilder append = new StringBuilder();
        append.append("0x17010c68");
        append.append(paddedHex);
        append.append(paddedHex2);
        append.append(paddedHex3);
        append.append(paddedHex4);
        append.append(paddedValue);
        return append.toString();
    }
}
