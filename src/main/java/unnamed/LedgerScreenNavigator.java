/*
 * One-method contract that opens a ledger screen and returns a Pair.
 */
package unnamed;

import java.math.BigInteger;

import kotlin.Pair;

public interface LedgerScreenNavigator {

    Pair openLedgerScreen(String payload, BigInteger fingerprint, String signedTxHex, String displayIdentity);
}
