/*
 * Static helpers that turn number text into values. fitsInLong checks an unsigned digit string
 * against Long.MAX_VALUE by length, then digit by digit. toBigDecimal and parseDoubleOrMin mostly
 * defer to the JDK. parseIntFast builds short ints itself and passes the rest to Integer.parseInt,
 * while parseIntChars trusts its input entirely. The only shared state is the two constants, built
 * once at class load.
 */
package unnamed;

import java.math.BigDecimal;

public abstract class NumberParser {
    public static final String MIN_LONG_ABS;
    public static final String MAX_LONG_STRING;

    static {
        // The digits of Long.MIN_VALUE without the minus sign, 9223372036854775808, which is one
        // more than MAX_LONG_STRING.
        MIN_LONG_ABS = String.valueOf(-9223372036854775808L).substring(1);
        MAX_LONG_STRING = String.valueOf(Long.MAX_VALUE);
    }

    // Digit strings of equal length are compared character by character against Long.MAX_VALUE.
    public static boolean fitsInLong(String digits) {
        String toCheck = MAX_LONG_STRING;
        int len = toCheck.length();
        int digitCount = digits.length();
        // No sign is handled; a shorter string always fits, e.g. "123", and a longer one never
        // does.
        if (digitCount < len) {
            return true;
        }
        if (digitCount > len) {
            return false;
        }
        // "9223372036854775808" fails on its last digit; MAX_LONG_STRING itself reaches the end
        // and returns true.
        for (int i = 0; i < len; i++) {
            int diff = digits.charAt(i) - toCheck.charAt(i);
            if (diff != 0) {
                return diff < 0;
            }
        }
        return true;
    }

    public static BigDecimal toBigDecimal(char[] chars, int offset, int length) {
        try {
            // offset and length give the range of characters. On failure the same range is
            // quoted in the new message.
            return new BigDecimal(chars, offset, length);
        } catch (NumberFormatException e) {
            throw new NumberFormatException(StringUtils2.concat("Value \"", new String(chars, offset, length), "\" can not be represented as BigDecimal"));
        }
    }

    public static double parseDoubleOrMin(String text) {
        // Only this exact spelling returns Double.MIN_NORMAL directly; all other text goes to
        // Double.parseDouble.
        if ("2.2250738585072012e-308".equals(text)) {
            return Double.MIN_NORMAL;
        }
        return Double.parseDouble(text);
    }

    // Parses short decimal ints directly; anything unusual goes to Integer.parseInt.
    public static int parseIntFast(String text) {
        int len;
        int i;
        char first = text.charAt(0);
        int length = text.length();
        boolean neg = first == '-';
        if (neg) {
            // A lone "-" or more than nine digits after the sign goes to Integer.parseInt, which
            // reports errors and handles values near the int limits.
            if (length == 1 || length > 10) {
                return Integer.parseInt(text);
            }
            i = 2;
            first = text.charAt(1);
            if (first > '9' || first < '0') {
                return Integer.parseInt(text);
            }
            len = length;
        } else {
            // At most nine digits, so 999999999 is the largest fast-path value and cannot
            // overflow; a leading '+' also falls back.
            if (length > 9) {
                return Integer.parseInt(text);
            }
            if (first > '9' || first < '0') {
                return Integer.parseInt(text);
            }
            i = 1;
            len = length;
        }
        // For "-123": '1' gives 1, then '2' gives 12, then '3' gives 123, no characters remain,
        // and -123 is returned.
        int num = first - '0';
        if (i < len) {
            int thirdPos = i + 1;
            int secondDigit = text.charAt(i) - '0';
            if (secondDigit > 9 || secondDigit < 0) {
                return Integer.parseInt(text);
            }
            num = (num * 10) + secondDigit;
            if (thirdPos < len) {
                int pos = i + 2;
                int thirdDigit = text.charAt(thirdPos) - '0';
                if (thirdDigit > 9 || thirdDigit < 0) {
                    return Integer.parseInt(text);
                }
                int num2 = (num * 10) + thirdDigit;
                if (pos < len) {
                    while (true) {
                        int nextPos = pos + 1;
                        int digit = text.charAt(pos) - '0';
                        if (digit > 9 || digit < 0) {
                            return Integer.parseInt(text);
                        }
                        num2 = (num2 * 10) + digit;
                        if (nextPos >= len) {
                            break;
                        }
                        pos = nextPos;
                    }
                }
                num = num2;
            }
        }
        return neg ? -num : num;
    }

    // Reads up to nine decimal digits that are known to be valid.
    public static int parseIntChars(char[] chars, int offset, int count) {
        // count must be at least 1.
        int num = chars[offset] - '0';
        if (count > 4) {
            // offset now points at the fifth digit, already read, and count drops by 4, so the
            // tail treats chars[offset] as consumed: "123456" gives 12345 here, then 123456.
            int num2 = (((((num * 10) + (chars[offset + 1] - '0')) * 10) + (chars[offset + 2] - '0')) * 10) + (chars[offset + 3] - '0');
            offset += 4;
            num = (num2 * 10) + (chars[offset] - '0');
            count -= 4;
            if (count > 4) {
                int num3 = (((((num * 10) + (chars[offset + 1] - '0')) * 10) + (chars[offset + 2] - '0')) * 10) + (chars[offset + 3] - '0');
                offset += 4;
                return (num3 * 10) + (chars[offset] - '0');
            }
        }
        if (count <= 1) {
            return num;
        }
        int num4 = (num * 10) + (chars[offset + 1] - '0');
        if (count <= 2) {
            return num4;
        }
        int num5 = (num4 * 10) + (chars[offset + 2] - '0');
        if (count <= 3) {
            return num5;
        }
        return (num5 * 10) + (chars[offset + 3] - '0');
    }
}
