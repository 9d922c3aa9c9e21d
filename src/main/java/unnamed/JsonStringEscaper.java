/*
 * Writes a string as a quoted JSON literal into a StringBuilder. Characters with an entry in
 * ESCAPE_TABLE are replaced, and all other characters are copied in runs; the tables are built
 * once in the static initializer.
 */
package unnamed;

public abstract class JsonStringEscaper {
    public static final String[] ESCAPE_TABLE;
    public static final byte[] NEEDS_ESCAPE;

    static {
        String[] table = new String[93];
        for (int i = 0; i < 32; i++) {
            table[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        // These assignments replace the generic form, so quote, backslash and five control
        // characters get short escapes; a length of 93 just reaches backslash at 92.
        table[34] = "\\\"";
        table[92] = "\\\\";
        table[9] = "\\t";
        table[8] = "\\b";
        table[10] = "\\n";
        table[13] = "\\r";
        table[12] = "\\f";
        ESCAPE_TABLE = table;
        byte[] escapes = new byte[128];
        for (int i = 0; i < 32; i++) {
            escapes[i] = 1;
        }
        escapes[34] = 34;
        escapes[92] = 92;
        escapes[9] = 116;
        escapes[8] = 98;
        escapes[10] = 110;
        escapes[13] = 114;
        escapes[12] = 102;
        NEEDS_ESCAPE = escapes;
    }

    public static final void writeEscapedString(String value, StringBuilder sb) {
        sb.append('\"');
        int length = value.length();
        int runStart = 0;
        for (int index = 0; index < length; index++) {
            char ch = value.charAt(index);
            String[] table = ESCAPE_TABLE;
            // Unescaped runs are copied in bulk; runStart marks the start of the pending run.
            if (ch < table.length && table[ch] != null) {
                sb.append(value, runStart, index);
                sb.append(table[ch]);
                runStart = index + 1;
            }
        }
        // If nothing was escaped, runStart is still 0 and the whole value is appended at once;
        // otherwise only the tail after the last escape is left to append.
        if (runStart != 0) {
            sb.append(value, runStart, value.length());
        } else {
            sb.append(value);
        }
        sb.append('\"');
    }

    public static final char hexDigit(int value) {
        int nibble = value & 15;
        // Offset 48 maps 0-9 to digits and 87 maps 10-15 to lowercase letters, so 11 gives 98,
        // which is 'b'.
        return (char) (nibble + (nibble < 10 ? 48 : 87));
    }
}
