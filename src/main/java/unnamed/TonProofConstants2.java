/*
 * Holds two UTF-8 byte constants: the ton-proof-item-v2/ prefix, and a salt made of two 0xFF bytes
 * followed by ton-connect, joined by ArrayUtils4.concat.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public abstract class TonProofConstants2 {
    public static final byte[] tonProofItemPrefix;
    public static final byte[] tonConnectSalt;

    static {
        Charset charset = Charsets.UTF_8;
        tonProofItemPrefix = "ton-proof-item-v2/".getBytes(charset);
        byte[] marker = {(byte) 255, (byte) 255};
        byte[] connectText = "ton-connect".getBytes(charset);
        tonConnectSalt = ArrayUtils4.concat(marker, connectText);
    }
}
