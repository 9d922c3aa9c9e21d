/*
 * Computes Solana pre-image hashes through TransactionCompiler, decoding the reply into svf and
 * returning its hash bytes.
 */
package unnamed;
import okio.ByteString;

import com.ixdarex.core.CoinType;
import com.ixdarex.core.TransactionCompiler;

public abstract class SolanaPreImageHelper {
    public static final ByteString addressSeed;

    static {
        ByteString empty = ByteString.EMPTY;
        addressSeed = fvg.u(new byte[]{1}, 1);
    }

    public static final byte[] computePreImageHash(zui input) {
        input.getClass();
        svf output = (svf) svf.w.d(TransactionCompiler.preImageHashes(CoinType.Solana, input.c.g(input)));
        qui error = output.q;
        // Any status other than qui.OK throws IllegalStateException with the status and output.s
        // joined by a colon.
        if (error != qui.OK) {
            String message = error + ": " + output.s;
            throw new IllegalStateException(message.toString());
        }
        return output.i.E();
    }
}
