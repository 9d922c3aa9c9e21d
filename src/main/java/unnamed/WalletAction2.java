/*
 * Fixed set of wallet actions, each carrying a lowercase snake_case string in value, e.g.
 * ConnectWallet maps to "connect_wallet".
 */
package unnamed;

public enum WalletAction2 {
   Emulate("emulate"),
   Send("send"),
   Quote("quote"),
   Stake("stake"),
   Unstake("unstake"),
   ConnectWallet("connect_wallet"),
   ConfirmTransaction("confirm_transaction");

   public final String value;

   private WalletAction2(String value) {
      this.value = value;
   }
}
