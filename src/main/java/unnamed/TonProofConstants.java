/*
 * Holds a version constant; loading the class also turns a hex marker and two text labels into
 * bytes.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public abstract class TonProofConstants {
    public static final int VERSION = 0;

    static {
        byte[] marker = HexCodec.fromHex("ffff");
        Charset charset = Charsets.UTF_8;
        byte[] label = "ton-connect".getBytes(charset);
        // The combined bytes are computed but not stored.
        ArrayUtils4.concat(marker, label);
        "ton-proof-item-v2/".getBytes(charset);
    }
}
