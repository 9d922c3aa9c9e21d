package unnamed;

public abstract class JsonStringEscaper {
    public static final String[] ESCAPE_TABLE;
    public static final byte[] NEEDS_ESCAPE;

    static {
        // The table is sized 93 so that backslash (92), the highest escaped character, fits; chars
        // from 93 upward are never escaped.
        String[] strArr = new String[93];
        for (int i = 0; i < 32; i++) {
            strArr[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        ESCAPE_TABLE = strArr;
        byte[] bArr2 = new byte[128];
        for (int i2 = 0; i2 < 32; i2++) {
            bArr2[i2] = 1;
        }
        bArr2[34] = 34;
        bArr2[92] = 92;
        bArr2[9] = 116;
        bArr2[8] = 98;
        bArr2[10] = 110;
        bArr2[13] = 114;
        bArr2[12] = 102;
        NEEDS_ESCAPE = bArr2;
    }

    public static final void writeEscapedString(String str, StringBuilder sb) {
        sb.append('\"');
        int length = str.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = str.charAt(i2);
            String[] strArr = ESCAPE_TABLE;
            // Unescaped runs are copied in bulk; i marks the start of the pending run.
            if (charAt < strArr.length && strArr[charAt] != null) {
                sb.append(str, i, i2);
                sb.append(strArr[charAt]);
                i = i2 + 1;
            }
        }
        // When no character was escaped, the whole string is appended in one call.
        if (i != 0) {
            sb.append(str, i, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }

    public static final char hexDigit(int i) {
        int i2 = i & 15;
        // Adding 87 gives lowercase hex: 10 + 87 is 'a' and 15 + 87 is 'f'.
        return (char) (i2 + (i2 < 10 ? 48 : 87));
    }
}
