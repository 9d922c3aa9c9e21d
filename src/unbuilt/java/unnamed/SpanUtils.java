/*
 * Collects unrelated static helpers. They append themed, uppercased badge labels to a
 * SpannableStringBuilder, convert between hex text and bytes, read a typed Parcelable across
 * Android versions, pack and unpack fixed-width polynomial coefficients, decode a batch of
 * contract calls from ABI-encoded calldata, and format a template leniently. On the calldata path,
 * decodeCalls parses the hex with hexToBytes and reads every offset and count through
 * readAbiOffset, which relies on toHex. It then re-encodes the result with CallEncoder to confirm
 * that it matches the input.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.text.StringsKt;

public abstract class SpanUtils {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Appends a space, then the string resource uppercased with Locale.ROOT so that casing does
     * not change with the device language. Only the label text, not the space, is covered by a
     * RoundedBadgeSpan built from the theme colour and a 0.16-alpha form of it.
     */
    public static final void appendAccentLabel(SpannableStringBuilder spannableStringBuilder, Context context, int i) {
        spannableStringBuilder.append(" ");
        int iResolveThemeAttr = WalletScreens.resolveThemeAttr(2130968578, context);
        int iWithAlphaFloat = ColorHelpers.withAlphaFloat(iResolveThemeAttr, 0.16f);
        RoundedBadgeSpan roundedBadgeSpan = new RoundedBadgeSpan(context, iWithAlphaFloat, iResolveThemeAttr);
        int length = spannableStringBuilder.length();
        String string = context.getString(i);
        String upperCase = string.toUpperCase(Locale.ROOT);
        spannableStringBuilder.append((CharSequence) upperCase);
        // Text inserted at the badge start joins it, text inserted at its end does not.
        spannableStringBuilder.setSpan(roundedBadgeSpan, length, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Follows the steps of appendAccentLabel with a different theme attribute and with the span
     * flag given as the number 17.
     */
    public static final void appendQuaternaryLabel(SpannableStringBuilder spannableStringBuilder, Context context, int i) {
        spannableStringBuilder.append(" ");
        int iResolveThemeAttr = WalletScreens.resolveThemeAttr(2130968579, context);
        int iWithAlphaFloat = ColorHelpers.withAlphaFloat(iResolveThemeAttr, 0.16f);
        RoundedBadgeSpan roundedBadgeSpan = new RoundedBadgeSpan(context, iWithAlphaFloat, iResolveThemeAttr);
        int length = spannableStringBuilder.length();
        String string = context.getString(i);
        String upperCase = string.toUpperCase(Locale.ROOT);
        spannableStringBuilder.append((CharSequence) upperCase);
        spannableStringBuilder.setSpan(roundedBadgeSpan, length, spannableStringBuilder.length(), 17);
    }

    /**
     * Same steps again, resolving its own theme attribute.
     */
    public static final void appendSecondaryLabel(SpannableStringBuilder spannableStringBuilder, Context context, int i) {
        spannableStringBuilder.append(" ");
        int iResolveThemeAttr = WalletScreens.resolveThemeAttr(2130968580, context);
        int iWithAlphaFloat = ColorHelpers.withAlphaFloat(iResolveThemeAttr, 0.16f);
        RoundedBadgeSpan roundedBadgeSpan = new RoundedBadgeSpan(context, iWithAlphaFloat, iResolveThemeAttr);
        int length = spannableStringBuilder.length();
        String string = context.getString(i);
        String upperCase = string.toUpperCase(Locale.ROOT);
        spannableStringBuilder.append((CharSequence) upperCase);
        spannableStringBuilder.setSpan(roundedBadgeSpan, length, spannableStringBuilder.length(), 17);
    }

    /**
     * Differs from appendSecondaryLabel only in the theme attribute it resolves.
     */
    public static final void appendTertiaryLabel(SpannableStringBuilder spannableStringBuilder, Context context, int i) {
        spannableStringBuilder.append(" ");
        int iResolveThemeAttr = WalletScreens.resolveThemeAttr(2130968581, context);
        int iWithAlphaFloat = ColorHelpers.withAlphaFloat(iResolveThemeAttr, 0.16f);
        RoundedBadgeSpan roundedBadgeSpan = new RoundedBadgeSpan(context, iWithAlphaFloat, iResolveThemeAttr);
        int length = spannableStringBuilder.length();
        String string = context.getString(i);
        String upperCase = string.toUpperCase(Locale.ROOT);
        spannableStringBuilder.append((CharSequence) upperCase);
        spannableStringBuilder.setSpan(roundedBadgeSpan, length, spannableStringBuilder.length(), 17);
    }

    public static byte[] hexToBytes(String hex) {
        // Only a lowercase "0x" prefix is removed; e.g. "0x0aff" leaves "0aff", which gives the
        // bytes 10 and −1. A non-hex character makes Integer.parseInt throw NumberFormatException,
        // which is an IllegalArgumentException.
        String digits = StringsKt.removePrefix(hex, "0x");
        if (digits.length() % 2 == 0) {
            int count = digits.length() / 2;
            byte[] bytes = new byte[count];
            for (int index = 0; index < count; index++) {
                int start = index * 2;
                String pair = digits.substring(start, start + 2);
                RadixChecks.checkRadix(16);
                bytes[index] = (byte) Integer.parseInt(pair, 16);
            }
            return bytes;
        }
        // An odd digit count skips decoding and goes to ArgumentErrors.raise.
        ArgumentErrors.raise("Odd hex length");
        return null;
    }

    public static Object getParcelableCompat(Bundle bundle, String key, Class type) {
        // API 34 and above use the typed lookup. Older versions fetch without a type and return
        // null for a missing key or for a result that is not an instance of type.
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(bundle, key, type);
        }
        Parcelable parcelable = bundle.getParcelable(key);
        if (type.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    // Packs 256 coefficients of 10 bits each into 320 bytes per polynomial.
    public static byte[] packT1(PolyVector vector, SignatureParams params) {
        // The output is 32 bytes shorter than publicKeyBytes and holds k blocks of 320 bytes, with
        // polynomial i at offset i·320.
        byte[] packed = new byte[params.publicKeyBytes - 32];
        for (int i = 0; i < params.k; i++) {
            Polynomial poly = ((Polynomial[]) vector.polys)[i];
            byte[] polyBytes = new byte[320];
            for (int i1 = 0; i1 < 64; i1++) {
                // Each pass packs four coefficients into five bytes (40 bits): byte 0 takes c0's
                // low 8 bits, byte 1 takes c0's top 2 bits below c1's low 6, and so on.
                // Coefficients must therefore be below 1024, or their extra bits would land in
                // neighbouring fields.
                int i2 = i1 * 5;
                int[] coefficients = (int[]) poly.coefficients;
                int i3 = i1 * 4;
                int c0 = coefficients[i3];
                polyBytes[i2] = (byte) c0;
                int c1 = coefficients[i3 + 1];
                polyBytes[i2 + 1] = (byte) (c0 >> 8 | c1 << 2);
                int c2 = coefficients[i3 + 2];
                polyBytes[i2 + 2] = (byte) (c1 >> 6 | c2 << 4);
                int c3 = coefficients[i3 + 3];
                polyBytes[i2 + 3] = (byte) (c3 << 6 | c2 >> 4);
                polyBytes[i2 + 4] = (byte) (c3 >> 2);
            }
            System.arraycopy(polyBytes, 0, packed, i * 320, 320);
        }
        return packed;
    }

    /**
     * Its output is parsed as base 16 by readAbiOffset and by decodeCalls.
     */
    public static String toHex(byte[] bytes) {
        return ArrayJoins.joinToString(bytes, "", new ByteFormatLambda((byte) 26), 30);
    }

    // Reads the 32-byte word at the given position as an offset inside the calldata.
    public static int readAbiOffset(byte[] bytes, int position) {
        BigIntCompanion companion = BigInt.Companion;
        // Reads the 32 bytes from position through toHex and base-16 BigInt parsing. A value
        // larger than the whole byte length is rejected, while a value equal to it passes.
        BigInt offset = BigIntCompanion.parse(16, toHex(ArrayRanges.copy(bytes, position, position + 32)));
        int length = bytes.length;
        if (offset.compareTo(new BigInt(length)) > 0) {
            int length1 = bytes.length;
            String message = "ABI offset " + offset + " is past the calldata's " + length1 + " bytes";
            throw new IllegalArgumentException(message.toString());
        }
        return offset.toIntValue(true);
    }

    // Decodes a list of calls from the calldata; returns null unless the data re-encodes
    // to the same bytes and every call targets the expected address.
    public static ArrayList decodeCalls(BigInt value, CoinNetwork chain, String expectedTarget, String calldata) {
        // Only a non-positive value with non-blank calldata is decoded; anything else returns null
        // at once.
        if (value.signum() <= 0 && calldata != null && !StringsKt.isBlank(calldata)) {
            ArrayList list;
            try {
                byte[] bytes = hexToBytes(calldata);
                // Offsets are relative to the structure that holds them. The word at 36 plus 36
                // gives the struct start, the word there is added to it to give the array start,
                // and the array's first word is the call count. With count 2, the element offsets
                // sit at elementsStart and elementsStart + 32, each relative to elementsStart.
                int structStart = readAbiOffset(bytes, 36) + 36;
                int arrayStart = structStart + readAbiOffset(bytes, structStart);
                int elementsStart = arrayStart + 32;
                int count = readAbiOffset(bytes, arrayStart);
                list = new ArrayList<>(count);
                for (int index = 0; index < count; index++) {
                    int elementStart = readAbiOffset(bytes, index * 32 + elementsStart) + elementsStart;
                    // Each element spans three words: the address in the last 20 bytes of the
                    // first, the value in the second, and in the third an offset, relative to
                    // elementStart, to a length word followed by the data bytes.
                    int dataOffsetPosition = elementStart + 64;
                    int dataStart = readAbiOffset(bytes, dataOffsetPosition) + elementStart;
                    int dataBytesStart = dataStart + 32;
                    AddressCompanion addressCompanion = Address.Companion;
                    int valueStart = elementStart + 32;
                    String addressHex = "0x".concat(toHex(ArrayRanges.copy(bytes, elementStart + 12, valueStart)));
                    addressCompanion.getClass();
                    Address address = AddressCompanion.fromHex(chain, addressHex);
                    BigIntCompanion companion = BigInt.Companion;
                    BigInt callValue = BigIntCompanion.parse(16, toHex(ArrayRanges.copy(bytes, valueStart, dataOffsetPosition)));
                    byte[] data = ArrayRanges.copy(bytes, dataBytesStart, readAbiOffset(bytes, dataStart) + dataBytesStart);
                    list.add(new ContractCall(address, callValue, data));
                }
                // Re-encoding with CallEncoder must reproduce the input exactly, so any extra or
                // reordered bytes cause rejection, as does an empty list.
                if (list.isEmpty() || !Arrays.equals(CallEncoder.encode(CallEncoder.selector(), CallEncoder.encodeCalls(list)), bytes)) {
                    list = null;
                }
            } catch (IndexOutOfBoundsException | IllegalArgumentException | ArithmeticException e) {
                // Bad hex, out-of-range offsets and index errors all end as null rather than as an
                // exception.
                list = null;
            }
            if (list != null) {
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    // Targets are compared with expectedTarget ignoring case, and a single
                    // mismatch returns null.
                    do {
                        if (!iterator.hasNext()) {
                            return list;
                        }
                    } while (!kotlin.text.StringsKt.equals(((ContractCall) iterator.next()).target.hex, expectedTarget, true));
                    return null;
                }
                return list;
            }
        }
        return null;
    }

    // Unpacks the two short vectors and the 13-bit packed vector (416 bytes per polynomial).
    public static void unpackSecretKey(PolyVector t0, PolyVector s1, PolyVector s2, byte[] t0Bytes, byte[] s1Bytes, byte[] s2Bytes, SignatureParams params) {
        // s1 takes l polynomials and s2 takes k, each read from a slice of etaPolyBytes bytes at
        // index times etaPolyBytes.
        int i = 0;
        byte k;
        short polyBytes;
        while (true) {
            byte l = params.l;
            k = params.k;
            polyBytes = params.etaPolyBytes;
            if (i >= l) {
                break;
            }
            ((Polynomial[]) s1.polys)[i].unpackEta(s1Bytes, polyBytes * i);
            i++;
        }
        for (int i1 = 0; i1 < k; i1++) {
            ((Polynomial[]) s2.polys)[i1].unpackEta(s2Bytes, i1 * polyBytes);
        }
        for (int i1 = 0; i1 < k; i1++) {
            Polynomial poly = ((Polynomial[]) t0.polys)[i1];
            int i2 = i1 * 416;
            int[] d = (int[]) poly.coefficients;
            // Each of the 32 passes reads 13 bytes into eight 13-bit coefficients, covering 256
            // per polynomial; bytes are masked with 0xff because Java bytes are signed.
            for (int i3 = 0; i3 < 32; i3++) {
                int i4 = i3 * 13 + i2;
                int i5 = i3 * 8;
                int i6 = t0Bytes[i4] & 0xff;
                int i7 = t0Bytes[i4 + 1] & 0xff;
                d[i5] = (i6 | i7 << 8) & 0x1fff;
                int i8 = i5 + 1;
                int i9 = i7 >> 5 | (t0Bytes[i4 + 2] & 0xff) << 3;
                int i10 = t0Bytes[i4 + 3] & 0xff;
                d[i8] = (i9 | i10 << 11) & 0x1fff;
                int i11 = i5 + 2;
                int i12 = t0Bytes[i4 + 4] & 0xff;
                d[i11] = (i10 >> 2 | i12 << 6) & 0x1fff;
                int i13 = i5 + 3;
                int i14 = i12 >> 7 | (t0Bytes[i4 + 5] & 0xff) << 1;
                int i15 = t0Bytes[i4 + 6] & 0xff;
                d[i13] = (i14 | i15 << 9) & 0x1fff;
                int i16 = i5 + 4;
                int i17 = i15 >> 4 | (t0Bytes[i4 + 7] & 0xff) << 4;
                int i18 = t0Bytes[i4 + 8] & 0xff;
                d[i16] = (i17 | i18 << 12) & 0x1fff;
                int i19 = i5 + 5;
                int i20 = t0Bytes[i4 + 9] & 0xff;
                d[i19] = (i18 >> 1 | i20 << 7) & 0x1fff;
                int i21 = i5 + 6;
                int i22 = (t0Bytes[i4 + 10] & 0xff) << 2 | i20 >> 6;
                int i23 = t0Bytes[i4 + 11] & 0xff;
                d[i21] = (i22 | i23 << 10) & 0x1fff;
                int i24 = i5 + 7;
                d[i24] = ((t0Bytes[i4 + 12] & 0xff) << 5 | i23 >> 3) & 0x1fff;
                // Each stored value is replaced by 4096 minus itself, so the range 0..8191 becomes
                // 4096 down to −4095; e.g. a stored 4096 gives 0.
                d[i5] = 4096 - d[i5];
                d[i8] = 4096 - d[i8];
                d[i11] = 4096 - d[i11];
                d[i13] = 4096 - d[i13];
                d[i16] = 4096 - d[i16];
                d[i19] = 4096 - d[i19];
                d[i21] = 4096 - d[i21];
                d[i24] = 4096 - d[i24];
            }
        }
    }

    // Substitutes each "%s" with the next argument; extra arguments are appended in brackets.
    public static String lenientFormat(String template, Object... args) {
        int i = 0;
        int i1 = 0;
        int length;
        while (true) {
            length = args.length;
            if (i1 >= length) {
                break;
            }
            Object o = args[i1];
            String text;
            // A null argument becomes "null". A toString that throws is logged as a warning and
            // replaced with text naming the class, the identity hash and the exception class. The
            // results overwrite args in place.
            if (o == null) {
                text = "null";
            } else {
                try {
                    text = o.toString();
                } catch (Exception e) {
                    String objectName = CommonUtils.concat(o.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(o)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectName), e);
                    text = StringJoins.concat("<", objectName, " threw ", e.getClass().getName(), ">");
                }
            }
            args[i1] = text;
            i1++;
        }
        int length1 = template.length();
        // The capacity allows about 16 characters per argument.
        StringBuilder builder = new StringBuilder(length1 + length * 16);
        int i2 = 0;
        int length2;
        while (true) {
            length2 = args.length;
            if (i >= length2) {
                break;
            }
            // Substitution stops when either arguments or placeholders run out: ("%s %s", 1) gives
            // "1 %s", and ("x=%s", 1, 2) gives "x=1 [2]", with the leftover argument bracketed.
            int indexOf = template.indexOf("%s", i2);
            if (indexOf == -1) {
                break;
            }
            builder.append(template, i2, indexOf);
            builder.append(args[i]);
            i++;
            i2 = indexOf + 2;
        }
        builder.append(template, i2, template.length());
        if (i < length2) {
            builder.append(" [");
            builder.append(args[i]);
            for (int i3 = i + 1; i3 < args.length; i3++) {
                builder.append(", ");
                builder.append(args[i3]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
