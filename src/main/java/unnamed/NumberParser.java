package unnamed;

import java.math.BigDecimal;

public abstract class NumberParser {
    public static final String MIN_LONG_ABS;
    public static final String MAX_LONG_STRING;

    static {
        // Dropping the sign of "-9223372036854775808" gives "9223372036854775808", one more than
        // MAX_LONG_STRING.
        MIN_LONG_ABS = String.valueOf(-9223372036854775808L).substring(1);
        MAX_LONG_STRING = String.valueOf(Long.MAX_VALUE);
    }

    // Digit strings of equal length are compared character by character against Long.MAX_VALUE.
    public static boolean fitsInLong(String str) {
        String toCheck = MAX_LONG_STRING;
        int len = toCheck.length();
        int str_len = str.length();
        if (str_len < len) {
            return true;
        }
        if (str_len > len) {
            return false;
        }
        for (int i = 0; i < len; i++) {
            int diff = str.charAt(i) - toCheck.charAt(i);
            if (diff != 0) {
                return diff < 0;
            }
        }
        return true;
    }

    public static BigDecimal toBigDecimal(char[] cArr, int i, int i2) {
        try {
            // i is the start offset and i2 the character count. On failure the same range is
            // quoted in the new message.
            return new BigDecimal(cArr, i, i2);
        } catch (NumberFormatException e) {
            String str = new String(cArr, i, i2);
            throw new NumberFormatException(StringUtils2.concat("Value \"", str, "\" can not be represented as BigDecimal"));
        }
    }

    public static double parseDoubleOrMin(String str) {
        // Only this exact spelling is answered here. Every other string, bad ones included, goes
        // to Double.parseDouble and throws as it does.
        if ("2.2250738585072012e-308".equals(str)) {
            return Double.MIN_NORMAL;
        }
        return Double.parseDouble(str);
    }

    // Parses short decimal ints directly; anything unusual goes to Integer.parseInt.
    public static int parseIntFast(String str) {
        int len;
        int i;
        char first = str.charAt(0);
        int len2 = str.length();
        boolean neg = first == '-';
        if (neg) {
            if (len2 == 1 || len2 > 10) {
                return Integer.parseInt(str);
            }
            i = 2;
            first = str.charAt(1);
            if (first > '9' || first < '0') {
                return Integer.parseInt(str);
            }
            len = len2;
        } else {
            if (len2 > 9) {
                return Integer.parseInt(str);
            }
            if (first > '9' || first < '0') {
                return Integer.parseInt(str);
            }
            i = 1;
            len = len2;
        }
        int num = first - '0';
        if (i < len) {
            int i2 = i + 1;
            int i3 = str.charAt(i) - '0';
            if (i3 > 9 || i3 < 0) {
                return Integer.parseInt(str);
            }
            num = (num * 10) + i3;
            if (i2 < len) {
                int i4 = i + 2;
                int i5 = str.charAt(i2) - '0';
                if (i5 > 9 || i5 < 0) {
                    return Integer.parseInt(str);
                }
                int num2 = (num * 10) + i5;
                if (i4 < len) {
                    while (true) {
                        int i6 = i4 + 1;
                        int i7 = str.charAt(i4) - '0';
                        if (i7 > 9 || i7 < 0) {
                            return Integer.parseInt(str);
                        }
                        num2 = (num2 * 10) + i7;
                        if (i6 >= len) {
                            break;
                        }
                        i4 = i6;
                    }
                }
                num = num2;
            }
        }
        return neg ? -num : num;
    }

    // Reads up to nine decimal digits that are known to be valid.
    public static int parseIntChars(char[] cArr, int i, int i2) {
        int num = cArr[i] - '0';
        if (i2 > 4) {
            int num2 = (((((num * 10) + (cArr[i + 1] - '0')) * 10) + (cArr[i + 2] - '0')) * 10) + (cArr[i + 3] - '0');
            i += 4;
            num = (num2 * 10) + (cArr[i] - '0');
            i2 -= 4;
            if (i2 > 4) {
                int num3 = (((((num * 10) + (cArr[i + 1] - '0')) * 10) + (cArr[i + 2] - '0')) * 10) + (cArr[i + 3] - '0');
                i += 4;
                return (num3 * 10) + (cArr[i] - '0');
            }
        }
        if (i2 <= 1) {
            return num;
        }
        int num4 = (num * 10) + (cArr[i + 1] - '0');
        if (i2 <= 2) {
            return num4;
        }
        int num5 = (num4 * 10) + (cArr[i + 2] - '0');
        if (i2 <= 3) {
            return num5;
        }
        return (num5 * 10) + (cArr[i + 3] - '0');
    }
}
