/*
 * Holds one shared set of five WalletKind values, built once when the class initializes.
 */
package unnamed;

import java.util.Set;

public abstract class WalletTypeSets
{
    public static final Set hardwareWalletTypes;

    static
    {
        WalletKind[] elements = new WalletKind[]{WalletKind.Signer, WalletKind.Lockup, WalletKind.Ledger, WalletKind.SignerQR, WalletKind.Keystone};

        hardwareWalletTypes = ArrayUtils.setOf(elements);
    }

}
