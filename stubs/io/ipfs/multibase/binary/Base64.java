// Stand-in for java-multibase's binary.Base64 (not served by a reachable registry): java.util.Base64.
package io.ipfs.multibase.binary;

public final class Base64 {
    private Base64() {
    }

    public static byte[] decodeBase64(String data) {
        return decodeBase64(data.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    }

    public static byte[] decodeBase64(byte[] data) {
        String text = new String(data, java.nio.charset.StandardCharsets.US_ASCII).trim();
        // Strict URL decoder: a '+', '/' or inner space here throws, where the library's lenient
        // decoder skips it.
        if (text.indexOf('-') >= 0 || text.indexOf('_') >= 0) {
            return java.util.Base64.getUrlDecoder().decode(text.replace("=", ""));
        }
        return java.util.Base64.getMimeDecoder().decode(text);
    }

    public static byte[] encodeBase64URLSafe(byte[] data) {
        return java.util.Base64.getUrlEncoder().withoutPadding().encode(data);
    }
}
