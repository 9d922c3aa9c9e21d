/*
 * Value object for a wallet id read from a URI path, where equality, hashing and text form depend
 * only on that id.
 */
package unnamed;

import android.net.Uri;

public final class PickWallet extends AssetBase {

    public final String walletId;

    public PickWallet(final Uri uri) {
        super();
        String path = AppUtils.getPathWithoutSlashes(uri);
        // A null path has no id: Logger10.fail runs, then throw null raises a NullPointerException
        // if fail returned, so no instance is built without an id.
        if (path != null) {
            this.walletId = path;
        } else {
            Logger10.fail("Wallet id is required");
            throw null;
        }
    }

    public final boolean equals(final Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof PickWallet) {
                PickWallet pickWallet = (PickWallet) other;
                return this.walletId.equals(pickWallet.walletId) ? true : false;
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    public final int hashCode() {
        return this.walletId.hashCode();
    }

    public final String toString() {
        return AbiEncoder.concat("PickWallet(walletId=", this.walletId, ")");
    }
}
