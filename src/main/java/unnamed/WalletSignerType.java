/*
 * Signer kinds, each paired with the lowercase string held in value.
 */
package unnamed;

public enum WalletSignerType {
   Mnemonic("mnemonic"),
   Ledger("ledger"),
   Signer("signer"),
   Keystone("keystone"),
   Privatekey("privatekey"),
   Watchonly("watchonly");

   public final String value;

   private WalletSignerType(String value) {
      this.value = value;
   }
}
