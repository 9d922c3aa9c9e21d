/*
 * Handles printf-style message patterns in which '%%' means a literal percent sign and '%n' means
 * a line break. appendUnescaped copies a range of a pattern into a StringBuilder, expanding those
 * two escapes and writing LINE_SEPARATOR, fixed once at class load, for each '%n'.
 * findUnquotedPercent scans for the next '%' that starts a real format term and treats a lone
 * trailing '%' as an error.
 */
package unnamed;

public abstract class MessagePatternUtils {

    public static final String LINE_SEPARATOR;
    static {
        String property;
        try {
            property = System.getProperty("line.separator");
            // Only \n, \r or \r\n are accepted; any other platform separator falls back to \n.
            if (!property.matches("\\n|\\r(?:\\n)?")) {
                property = "\n";
            }
        }
        catch (SecurityException unused) {
            // A security manager that refuses the read also leads to \n.
            property = "\n";
        }
        LINE_SEPARATOR = property;
    }

    // Expand escaped sequences '%%' and '%n' while appending the string to given StringBuilder.
    public static void appendUnescaped(int i, int i2, String str, StringBuilder sb) {
        // i4 marks the start of the pending text that has not yet been appended, while i3 scans
        // ahead of it.
        int i3 = i;
        int i4 = i3;
        while (i3 < i2) {
            int i5 = i3 + 1;
            if (str.charAt(i3) == '%') {
                if (i5 != i2) {
                    char charAt = str.charAt(i5);
                    if (charAt == '%') {
                        // Appending up to i5 keeps the first '%' of the pair, and then both
                        // characters are skipped. Example: 'a%%b' appends 'a%' here and 'b' at the
                        // end, giving 'a%b'.
                        sb.append(str, i4, i5);
                        i4 = i3 + 2;
                        i3 = i4;
                    }
                    else {
                        if (charAt != 'n') {
                            // Any other '%' term is left in the pending text and copied through
                            // unchanged.
                            i3 = i5;
                        }
                        else {
                            // The text before '%n' is flushed, the separator is appended, and both
                            // characters are skipped.
                            sb.append(str, i4, i3);
                            sb.append(LINE_SEPARATOR);
                            i4 = i3 + 2;
                            i3 = i4;
                        }
                    }
                }
                else {
                    // A '%' at the very end of the range stops the scan, and the final append
                    // below copies it as-is.
                    break;
                }
            }
            else {
                i3 = i5;
            }
        }
        // This final append copies whatever pending text remains after the loop.
        if (i4 < i2) {
            sb.append(str, i4, i2);
        }
    }

    // Returns the index of the next '%' that starts a format term, skipping '%%' and '%n', or -1 if there is none.
    public static int findUnquotedPercent(int i, String sb) {
        while (i < sb.length()) {
            int i3 = i + 1;
            if (sb.charAt(i) != '%') {
                i = i3;
            }
            else {
                if (i3 >= sb.length()) {
                    // A lone '%' at the end of the string throws an ErrorMessage instead of
                    // returning its index.
                    throw new ErrorMessage(ErrorMessage.formatMessage(i, "trailing unquoted '%' character", -1, sb), (byte) 20);
                }
                char charAt = sb.charAt(i3);
                if (charAt != '%' && charAt != 'n') {
                    return i;
                }
                // '%%' and '%n' are skipped as a pair. Example: in '%%x%d' the scan skips index 0,
                // passes 'x' and returns 3.
                i += 2;
            }
        }
        // Returns -1 when the end is reached, including when the start index is already at or past
        // the length.
        return -1;
    }
}
