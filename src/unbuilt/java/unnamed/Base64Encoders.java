package unnamed;

public abstract class Base64Encoders {
    public static final Base64Alphabet mimeEncoder;

    static {
        Base64Alphabet mime = new Base64Alphabet("MIME", "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", true, '=', 76);
        mimeEncoder = new Base64Alphabet(mime);
        int[] table = new int[128];
        char[] chars = new char[64];
        byte[] bytes = new byte[64];
        byte[] sourceBytes = mime.byteAlphabet;
        System.arraycopy(sourceBytes, 0, bytes, 0, sourceBytes.length);
        char[] sourceChars = mime.charAlphabet;
        System.arraycopy(sourceChars, 0, chars, 0, sourceChars.length);
        int[] sourceTable = mime.decodeTable;
        System.arraycopy(sourceTable, 0, table, 0, sourceTable.length);
        StringBuilder sb = new StringBuilder("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
        sb.setCharAt(sb.indexOf("+"), '-');
        sb.setCharAt(sb.indexOf("/"), '_');
        new Base64Alphabet("MODIFIED-FOR-URL", sb.toString(), false, '\u0000', Integer.MAX_VALUE);
    }
}
