package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public abstract class TonProofConstants {
    public static final int VERSION = 0;

    static {
        // The two-byte prefix comes first in the concatenation, followed by the UTF-8 label bytes.
        byte[] bArrFromHex = HexCodec.fromHex("ffff");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = "ton-connect".getBytes(charset);
        // The combined bytes are computed but not stored.
        ArrayUtils4.concat(bArrFromHex, bytes);
        "ton-proof-item-v2/".getBytes(charset);
    }
}
