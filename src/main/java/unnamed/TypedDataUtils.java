/*
 * Converts JSON values from typed data into booleans, byte arrays and big integers, and checks
 * that integers fit a given int or uint bit size. toBoolean and toBigInteger both read the raw
 * text through getPrimitiveString. Malformed input goes to Logger3.fail or ErrorLogger.report, and
 * the method then returns null or false; number-parsing errors surface as the exceptions of
 * BigInteger and BigDecimal. TYPES lists the elementary type names.
 */
package unnamed;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Set;

import kotlin.text.StringsKt;

public abstract class TypedDataUtils {

    /**
     * Type names without size suffixes; lookups match the exact string, so "uint256" itself is not
     * in the set.
     */
    public static final Set<String> TYPES;

    static {
        //noinspection unchecked
        TYPES = kotlin.collections.ArraysKt.toSet(new String[] { "int", "uint", "address", "bool", "string", "bytes" });
    }

    public static boolean toBoolean(JsonElement jsonValue) {
        jsonValue.getClass();
        final JsonPrimitive primitive;
        // JsonNull is also a JsonPrimitive, so it passes this test and is rejected later, inside
        // getPrimitiveString.
        if (jsonValue instanceof JsonPrimitive) {
            primitive = (JsonPrimitive)jsonValue;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            // A JSON boolean literal is used directly. Otherwise the content is parsed as a number
            // and any non-zero value means true, so "0x01" gives true and "0" gives false.
            final Boolean booleanWrapper = JsonElementKt.getBooleanOrNull(primitive);
            if (booleanWrapper != null) {
                return booleanWrapper;
            }

            // Text that is not a number, such as "yes", makes BigInteger throw
            // NumberFormatException.
            return toBigInteger(jsonValue).signum() != 0;
        } else {
            // Reached for JSON arrays and objects.
            Logger3.fail("Expected a boolean value in typed data");
            return false;
        }
    }

    public static byte[] toBytes(JsonElement jsonValue) {
        jsonValue.getClass();
        // Accepts an optional 0x or 0X prefix; "0x" alone leaves an empty string and produces an
        // empty array.
        String primitiveString = StringsKt.removePrefix(StringsKt.removePrefix(getPrimitiveString(jsonValue), "0x"), "0X");
        // Odd digit counts are rejected rather than padded, so "0xabc" fails.
        if (primitiveString.length() % 2 != 0) {
            Logger3.fail("Invalid hex value in typed data");
            return null;
        }

        // Checks every character before decoding, so bad input never yields a partly filled array.
        // Each character must be a digit or a letter a to f in either case.
        for (int i = 0; i < primitiveString.length(); ++i) {
            char ch = primitiveString.charAt(i);
            if (!Character.isDigit(ch)) {
                final char lowerCase = Character.toLowerCase(ch);
                if (!('a' <= lowerCase && lowerCase < 'g')) {
                    Logger3.fail("Invalid hex value in typed data");
                    return null;
                }
            }
        }
        // Example: "0x0aff" becomes "0aff", which gives two bytes, 0x0a and 0xff.
        int byteCount = primitiveString.length() / 2;
        byte[] byteList = new byte[byteCount];

        for(int index = 0; index < byteCount; ++index) {
            int offset = index * 2;
            String pair = primitiveString.substring(offset, offset + 2);
            kotlin.text.CharsKt.checkRadix(16);
            int value = Integer.parseInt(pair, 16);
            // The cast keeps the low eight bits, so the pair "ff" (255) is stored as -1.
            byteList[index] = (byte)value;
        }

        return byteList;
    }

    public static BigInteger toBigInteger(JsonElement jsonValue) {
        jsonValue.getClass();
        final String primitiveString = getPrimitiveString(jsonValue);
        // Surrounding whitespace is trimmed before the prefix checks.
        String string = StringsKt.trim(primitiveString).toString();
        // Negative hex: "-0x1f" gives -31. A bare "-0x" leaves an empty string, which BigInteger
        // rejects with NumberFormatException.
        if (kotlin.text.StringsKt.startsWith(string, "-0x", false) || kotlin.text.StringsKt.startsWith(string, "-0X", false)) {
            final BigInteger negate = new BigInteger(string.substring(3), 16).negate();
            negate.getClass();
            return negate;
        }
        if (kotlin.text.StringsKt.startsWith(string, "0x", false) || kotlin.text.StringsKt.startsWith(string, "0X", false)) {
            // A bare "0x" prefix means zero.
            if (string.length() == 2) {
                final BigInteger zero = BigInteger.ZERO;
                zero.getClass();
                return zero;
            }
            return new BigInteger(string.substring(2), 16);
        }
        else if (string.length() == 0) {
            final BigInteger zero = BigInteger.ZERO;
            zero.getClass();
            return zero;
        }
        else {
            // Plain decimal integers, including signed ones such as "-12", go straight to
            // BigInteger.
            if (!StringsKt.contains(string, 'e', false) && !StringsKt.contains(string, 'E', false) && !StringsKt.contains(string, '.', false)) {
                return new BigInteger(string);
            }
            // Decimal and exponent forms must still be whole numbers: "1e3" gives 1000 and "2.0"
            // gives 2, while "1.5" throws ArithmeticException.
            final BigInteger bigIntegerExact = new BigDecimal(string).toBigIntegerExact();
            bigIntegerExact.getClass();
            return bigIntegerExact;
        }
    }

    public static void checkBitLength(int bitSize, BigInteger value, boolean signed) {
        value.getClass();
        // For signed values, bitLength does not count the sign bit, so the value needs a bitLength
        // below bitSize. For int8, -128 has bitLength 7 and passes, while 128 has bitLength 8 and
        // is reported.
        if (signed) {
            if (value.bitLength() >= bitSize) {
                ErrorLogger.report(StringBuilderUtils.join(bitSize, "Integer does not fit into int"));
            }
        } else if (value.signum() < 0 || value.bitLength() > bitSize) {
            ErrorLogger.report(StringBuilderUtils.join(bitSize, "Integer does not fit into uint"));
        }
    }

    public static String getPrimitiveString(JsonElement jsonValue) {
        jsonValue.getClass();
        final JsonPrimitive primitive;
        if (jsonValue instanceof JsonPrimitive) {
            primitive = (JsonPrimitive)jsonValue;
        } else {
            primitive = null;
        }
        // JsonNull is itself a JsonPrimitive, so it needs this separate check.
        if (primitive == null || jsonValue instanceof JsonNull) {
            Logger3.fail("Expected a primitive value in typed data");
            return null;
        }
        // For a JSON string this is the unquoted text; for numbers and booleans it is the literal,
        // so 42 gives "42".
        return primitive.getContent();
    }
}
